/*
 * Checks under Robolectric that the built app's manifest fields, every generated resource id, the
 * dev-server port and the splash theme resolve as declared.
 */
package com.dallerio.mobile;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void startsWithEachResourceAtItsId() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    // Joins expected and actual values into one string, so one assertion compares version, label,
    // icon and theme.
    assertEquals(BuildConfig.VERSION_NAME + BuildConfig.VERSION_CODE + "mobile" + R.mipmap.ic_launcher + R.style.AppTheme,
        info.versionName + info.versionCode + app.getString(info.applicationInfo.labelRes) + info.applicationInfo.icon
            + info.applicationInfo.theme);
    var res = app.getResources();
    // Each nested R class is a resource type; dots become underscores on both sides because dotted
    // style names map to underscored fields.
    for (var type : R.class.getClasses())
      for (var field : type.getFields())
        assertEquals((BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName()).replace('.', '_'),
            res.getResourceName(field.getInt(null)).replace('.', '_'));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    // The false default makes the test fail when the style lacks windowNoTitle.
    assertTrue(app.obtainStyledAttributes(R.style.Theme_App_SplashScreen, new int[] {android.R.attr.windowNoTitle}).getBoolean(0, false));
  }
}
