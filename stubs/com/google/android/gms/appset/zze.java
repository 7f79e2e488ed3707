// Stand-in: Play services' AppSet feature constant (obfuscated class zze, field zza) as the recovered code names it.
package com.google.android.gms.appset;

public final class zze {
    public static final i5.d_2 zza = new i5.d_2("app_set_id", 1L);

    private zze() {
    }
}
