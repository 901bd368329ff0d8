/*
 * Static bridge for the game that keeps one Activity, set by init, and posts each call onto that
 * Activity's UI thread. There it shows a toast, records a Umeng event, opens the Umeng feedback
 * screen, or hands ad, exit, share and rating work to GameTools. init must run before any other
 * method, because each one dereferences the stored Activity.
 */
package cn.ht.tools;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;

public class GameJni {
	/**
	 * Shared by every method below; it stays null until init runs.
	 */
	private static Activity s_instance = null;
   
    public static void init(Activity activity) {
        s_instance = activity;
        Log.i("init", "init");
    }
    //MessageHint
    public static void MessageHint(final String msg){
    	 // A Toast is created on the UI thread, so the message is posted there; msg is final so
    	 // the Runnable can capture it.
    	 s_instance.runOnUiThread(new Runnable() {
             public void run() {
            	 Toast.makeText(s_instance, msg, Toast.LENGTH_SHORT).show();
             }
         });
    }
    //统计
    public static void addGameEvent(final String event,final String arg1){
    	s_instance.runOnUiThread(new Runnable() {
            public void run() {
               // Passes arg1 and a fixed 1 along with the event name.
               MobclickAgent.onEvent(s_instance, event,arg1,1);
               Log.i("addGameEvent", event);
            }
        });
    }
    
  //显示广告
    public static void ShowAd(){
       s_instance.runOnUiThread(new Runnable() {
            public void run() {
               GameTools.ShowAd(s_instance);
            }
        });
    }
    
    //反馈
    public static void StartFeedbackActivity(){
    	 Log.i("StartFeedbackActivity", "StartFeedbackActivity1");
         // The log line runs on the calling thread, while a new FeedbackAgent is built on the UI
         // thread for each call.
         s_instance.runOnUiThread(new Runnable() {
             public void run() {
            	 FeedbackAgent agent = new FeedbackAgent(s_instance);
     	        	agent.startFeedbackActivity();
             }
         });
    }
        
  //退出游戏
    public static void ExitGame(){
    	Log.i("ExitGame", "ExitGame");
    	s_instance.runOnUiThread(new Runnable() {
            public void run() {
               // ExitAD needs two calls before the app closes: the first only shows the prompt.
               GameTools.ExitAD(s_instance);
            }
        });
    }
    
  //分享
    public static void Share(String text){
    	s_instance.runOnUiThread(new Runnable() {
            public void run() {
               GameTools.Share(s_instance, text);
            }
        });
    }
    //评价
    public static void Evaluate(String test){
    	s_instance.runOnUiThread(new Runnable() {
            public void run() {
               GameTools.Evaluate(s_instance);
            }
        });
    }
}
