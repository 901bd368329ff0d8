/*
 * Static helpers behind the game bridge: startup of the Umeng update check and two other SDKs,
 * chance-based and exit-time ads, a two-press exit, and share and store-rating intents. Ad pacing
 * depends on two static flags that persist across calls for the life of the process.
 */
package cn.ht.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import cn.ht.ja.util.JMM;
import cn.ht.pd.main.PInstance;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.Random;

public class GameTools {
	public static String JMcreenKey="YOUR_SCREEN_KEY";	
	/**
	 * One generator reused by every percent roll.
	 */
	static Random random = new Random();
	/**
	 * Cleared after an ad is shown so that the next roll is skipped.
	 */
	private static boolean isShowAD=true;//显示广告
	/**
	 * Cleared by the first ExitAD call; after that, calls close the app.
	 */
	private static Boolean isShowExitAd=true;//显示退出的广告
	
	//初始化游戏
	public  static void InitGame(final Activity activity){
		Log.i("ADJY_HT",  "init");
		// Allows the update check on mobile data as well as Wi-Fi before update runs.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(activity);
        JMM dManager = JMM.getInstance(activity,1,GameTools.JMcreenKey,6);
        dManager.set(null, true, true);
        dManager.start();
		PInstance.start(activity);
	}
	
	//全屏广告
	public static void ShowAd(Activity activity){
	}
	
	public static void ShowAd(Activity activity,int percent){
		if(isShowAD){
			// nextInt(100) yields 0 to 99 and the test uses <=, so a percent of 30 passes for 31
			// of 100 values; 99 or more always passes, and a negative percent never does.
			int num=random.nextInt(100);
			Log.i("ADJY_HT", "percent:"+String.valueOf(percent)
					+"  num:"+String.valueOf(num));
			if(num<=percent){
				isShowAD=false;
				ShowAd(activity);
			}
		}else{
			// A skipped call re-arms the flag, so at most every other call can show an ad.
			isShowAD=true;
		}
	}
	
	public static void ExitAD(final Activity activity){
		Log.i("ExitAD", "onFailed");
		// The event is recorded on every exit attempt, whether or not the app closes.
		MobclickAgent.onEvent(activity,"showad","ExitAD",1);
		if(isShowExitAd){
			ShowAd(activity);
			isShowExitAd=false;
        	Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }else{
        	// finish closes the activity, then System.exit ends the whole process.
        	activity.finish();
        	System.exit(0);
        }
	}

	
	public static void Share(Activity activity,String text){
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		// The chooser is titled with the activity title, and the subject is a fixed string.
		activity.startActivity(Intent.createChooser(shareIntent, activity.getTitle()));
	}
	
	public static void Evaluate(Activity activity){
		// Builds the store link from the running app's own package name.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
	

}
