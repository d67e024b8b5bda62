/*
 * Forces every listed SDK adapter class to initialize before the base activity's onCreate runs, so
 * any static registration blocks in them run first.
 */
package com.dorrimex.sheep.match;

import android.os.Bundle;

import com.dorrimex.MOMActivity;
import com.dorrimex.ad.adapter.IronSourceAdapter;
import com.dorrimex.ad.adapter.TopOnAdapter;
import com.dorrimex.analytics.adapter.AdjustAdapter;
import com.dorrimex.analytics.adapter.FacebookAdapter;
import com.dorrimex.analytics.adapter.GoogleAdapter;
import com.dorrimex.analytics.adapter.ThinkingDataAdapter;

public class AppActivity extends MOMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the adapters are loaded before the base activity's setup.
        loadAll();
        super.onCreate(savedInstanceState);
    }

    //region load
    private static void load(Class<?> clazz){
        try {
            // One-argument Class.forName initializes the class and runs its static blocks, and a
            // ClassNotFoundException is ignored.
            Class.forName(clazz.getName());
        } catch (ClassNotFoundException ignored) {
        }
    }
    //endregion

    //region loadAll
    public static void loadAll(){
        //1、Advertisement
        load(IronSourceAdapter.class);
        load(TopOnAdapter.class);

        //2、analysis
        load(AdjustAdapter.class);
        load(FacebookAdapter.class);
        load(GoogleAdapter.class);
        load(ThinkingDataAdapter.class);

        //3.config
        load(com.dorrimex.config.adapter.GoogleAdapter.class);

        //4、sns
        load(com.dorrimex.sns.adapter.FacebookAdapter.class);
        load(com.dorrimex.sns.adapter.GoogleAdapter.class);

        //5、storage
        load(com.dorrimex.storage.adapter.GoogleAdapter.class);
    }
    //endregion
}
