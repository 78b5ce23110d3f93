// Stand-in for im.dacer.androidcharts.LineView, a chart view that no registry here serves and
// that only an uncalled method of ChartsNewFragment uses: it takes its settings and draws nothing.
package im.dacer.androidcharts;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class LineView extends View {

    public LineView(Context context) {
        super(context);
    }

    public void setBottomTextList(ArrayList<String> bottomTextList) {
    }

    public void setColorArray(int[] colors) {
    }

    public void setDrawDotLine(boolean drawDotLine) {
    }

    public void setShowPopup(int popupType) {
    }

    /**
     * Ignores the data here, unlike the real LineView, which draws it.
     */
    public void setDataList(ArrayList<ArrayList<Integer>> dataLists) {
    }
}
