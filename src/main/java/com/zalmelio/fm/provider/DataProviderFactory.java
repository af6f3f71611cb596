/*
 * Creates the single DataProvider on first use, with the base URL read from app resources.
 */
package com.zalmelio.fm.provider;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;

public class DataProviderFactory {
    private static DataProvider provider;

    /**
     * Synchronized so concurrent first calls cannot build two providers.
     */
    public static synchronized DataProvider getProvider() {
        if (provider == null) {
            provider = new DataProvider(MyApplication.application.getString(R.string.radio_base_url));
        }
        return provider;
    }
}
