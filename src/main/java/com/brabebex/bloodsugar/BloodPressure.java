package com.brabebex.bloodsugar;

// One reading: whole numbers as text, the heart rate "" where none was taken, and the
// date-time as "dd/MM/yyyy hh:mm aa" ("dd/MM/yyyy" for a day's average).
public class BloodPressure {

    private final String systolic, diastolic, heartrate, datetime;

    public BloodPressure(String systolic, String diastolic, String heartrate, String datetime) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.heartrate = heartrate;
        this.datetime = datetime;
    }

    public String GetSystolic() {
        return systolic;
    }

    public String Getdiastolic() {
        return diastolic;
    }

    public String GetHeartrate() {
        return heartrate;
    }

    public String GetDateTime() {
        return datetime;
    }
}
