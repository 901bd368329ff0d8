/*
 * Menu screen that computes nothing: its two buttons each open another calculator screen through
 * an explicit Intent, one JNFZBPActivity and the other JNFZNPCActivity.
 */
package ht.android.app.my.tools.jn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import ht.android.app.my.tools.R;

public class JNFZActivity extends Activity {

    EditText text_yj;
    EditText text_sj;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jn_fz_activity);


        findViewById(R.id.btn_jn_fz_bp).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                //跳转到遗遗惠界面
                Intent intent = new Intent(JNFZActivity.this, JNFZBPActivity.class);
                // This activity is not finished here, so returning from either calculator lands
                // back on this menu.
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_jn_fz_npc).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                //跳转到向NPC学习界面
                Intent intent = new Intent(JNFZActivity.this, JNFZNPCActivity.class);
                startActivity(intent);
            }
        });


    }
}
