package com.brabebex.bloodsugar;

// Only the type of ProfileFragment's unused adapter field; nothing creates one.
public class CustomListAdapter {
}
