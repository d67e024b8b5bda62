/*
 * Launch point whose onCreate initialises config adapters before SNS adapters, passing itself as
 * their activity; adapters must be registered with either manager before onCreate runs, since
 * later ones get no init call here.
 */
package com.dorrimex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrimex.config.ConfigManager;
import com.dorrimex.sns.SNSManager;

/** Initialises every registered config and SNS adapter, and hands activity results to the latter. */
public class MOMActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigManager.ins().initConfig(this);
        SNSManager.ins().initSNS(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SNSManager.ins().onActivityResult(requestCode, resultCode, data);
    }
}
