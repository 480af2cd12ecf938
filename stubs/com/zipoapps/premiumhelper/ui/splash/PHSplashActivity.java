// Stand-in for the purchase library's splash screen: a shader view over the screen; f() leaves the splash.
package com.zipoapps.premiumhelper.ui.splash;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import com.zipoapps.premiumhelper.R;

public class PHSplashActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View shader = new View(this);
      shader.setId(R.id.screen_shader);
      shader.setAlpha(0f);
      setContentView(shader);
   }

   public void f() {
      finish();
   }
}
