package com.blogspot.lanrotec.tryingtoconceive;

import android.app.Activity;
import android.app.Application;

/**
 * Keeps the running MainActivity, which the tutorial hands to the first-time dialog.
 */
public class MyApplication extends Application {
    private Activity activityContext;

    public Activity getActivityContext() {
        return activityContext;
    }

    public void setActivityContext(Activity activityContext) {
        this.activityContext = activityContext;
    }
}
