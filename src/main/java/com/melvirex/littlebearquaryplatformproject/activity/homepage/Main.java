/*
 * A title-less activity that makes the back key a two-press exit. The first back press sets a
 * static flag and shows a hint. If a second press comes while the flag is still set, every
 * activity is closed through AppManager and the process ends. A one-off timer clears the flag
 * after 2 seconds.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.melvirex.littlebearquaryplatformproject.base.AppManager;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Main extends Activity {
    /**
     * 是否退出应用
     */
    private static Boolean isExit = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置没有标题的窗体。要在setContentView方法之前调用
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns true for every key, so no key gets default handling here. Only a back-key down event
     * reaches exitBy2Click.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                exitBy2Click();      //调用双击退出函数
            }
        }
        return true;
    }

    /**
     * 双击退出函数
     */
    public void exitBy2Click() {
        // isExit is static, so all instances of this class share the armed state. The timer task
        // resets it after 2000 ms and then cancels its own Timer.
        if (isExit == false) {
            isExit = true; // 准备退出
            ToastUtils.showMediumTime(Main.this,"再按一次退出程序");
            final Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    tExit.cancel();
                }
            }, 2000); // 如果2秒钟内没有再次按下返回键，则取消退出
        } else {
            //将应用程序彻底退出不处于前台运行，并且不占内存
            AppManager.getInstance().exit(Main.this);
            System.exit(0);
        }
    }
}
