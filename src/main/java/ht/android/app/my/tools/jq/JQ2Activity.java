/*
 * Shows a second menu of seven buttons, each launching JQInfoActivity with an "index" extra from 9
 * through 15, which continues the numbering where JQ1Activity's first eight buttons stop. The
 * detail screen turns that number into the text it displays, so the value decides the content, not
 * the button. Nothing is stored on this activity, and every click builds a fresh Intent.
 */
package ht.android.app.my.tools.jq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.R;

public class JQ2Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jq_2_activity);
        // The jq_2_activity layout must contain every button id looked up below, because each
        // result is used without a null check.
        findViewById(R.id.btn_gy).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ2Activity.this,
                        JQInfoActivity.class);
                // Changing a value here changes which text opens. Two buttons given the same value
                // would show the same page.
                intent.putExtra("index", 9);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_nw).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ2Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 10);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_zz).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ2Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 11);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_bjwk).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ2Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 12);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_bgj).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ2Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 13);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_xt).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ2Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 14);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_zj).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ2Activity.this,
                        JQInfoActivity.class);
                // 15 is the last index on this screen, and the next one, 16, is the first that
                // JQ3Activity sends.
                intent.putExtra("index", 15);
                startActivity(intent);
            }
        });
    }
}
