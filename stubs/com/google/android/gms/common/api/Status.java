// Stand-in: Play services' Status (status code and message of an API call) with the field names the recovered code reads.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    /** The status code: 0 success, 17 API unavailable, and so on. */
    public final int a_4;
    /** The message, or null. */
    public final String b;
    public final PendingIntent resolution;
    public final i5.b_2 connectionResult;

    public Status(int statusCode, String message, PendingIntent resolution, i5.b_2 connectionResult) {
        this.a_4 = statusCode;
        this.b = message;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + a_4 + ", message=" + b + "}";
    }
}
