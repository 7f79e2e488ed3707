// Stand-in: Play services' GoogleApiManager: the waiting connection entries by API key.
package com.google.android.gms.common.api.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final Map<Object, m_2> j = new ConcurrentHashMap<>();
}
