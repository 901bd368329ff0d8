/*
 * Presents a third menu of eight buttons, each starting JQInfoActivity with an "index" extra from
 * 16 to 23 in button order. Together with JQ1Activity (1 to 8 and 24) and JQ2Activity (9 to 15),
 * this covers each value from 1 to 24 exactly once. The activity holds no fields, and its only
 * work is wiring click listeners in onCreate. setContentView must come first so that findViewById
 * can find the buttons.
 */
package ht.android.app.my.tools.jq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.R;

public class JQ3Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jq_3_activity);
        // Each listener captures only the outer activity, which serves as the Context for the
        // Intent and as the caller of startActivity.
        findViewById(R.id.btn_bj).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ3Activity.this,
                        JQInfoActivity.class);
                // The int goes into the Intent's extras and is read back by getIntExtra in
                // JQInfoActivity's onCreate.
                intent.putExtra("index", 16);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_mj).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ3Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 17);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_bx).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ3Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 18);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_pl).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ3Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 19);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_st).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ3Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 20);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_ps).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ3Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 21);
                startActivity(intent);
            }
        });


        findViewById(R.id.btn_fs).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ3Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 22);
                startActivity(intent);
            }
        });


        findViewById(R.id.btn_sc).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ3Activity.this,
                        JQInfoActivity.class);
                // 23 is this menu's last index. Index 24 is sent by the final button of
                // JQ1Activity, not from here.
                intent.putExtra("index", 23);
                startActivity(intent);
            }
        });

    }
}
