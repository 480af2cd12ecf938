// Stand-in for the purchase library's splash screen: a shader view over the screen that fades in (TaskDispatcher kind 14) before f() leaves the splash.
package com.zipoapps.premiumhelper.ui.splash;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import app.compat.TaskRunnable;
import app.model.TaskDispatcher;
import com.zipoapps.premiumhelper.R;

public class PHSplashActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View shader = new View(this);
      shader.setId(R.id.screen_shader);
      shader.setAlpha(0f);
      setContentView(shader);
      shader.post(new TaskRunnable(new TaskDispatcher(this, 14), 6));
   }

   public void f() {
      finish();
   }
}
