/*
 * Builds a menu screen whose nine buttons each open JQInfoActivity with a different int under the
 * "index" extra, so one detail screen can show nine different texts. The first eight buttons pass
 * 1 through 8 in order, and the last passes 24. Indices 9 to 23 are sent from JQ2Activity and
 * JQ3Activity. No state is kept between clicks, and each click starts a new detail activity.
 */
package ht.android.app.my.tools.jq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.R;

public class JQ1Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jq_1_activity);
        // Each listener is an anonymous class bound to one button id from jq_1_activity. If the
        // layout lacks that id, findViewById returns null and this call throws while the screen is
        // being created.
        findViewById(R.id.btn_gh).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // JQ1Activity.this is needed here because a plain this would be the listener,
                // which is not a Context.
                Intent intent = new Intent(JQ1Activity.this,
                        JQInfoActivity.class);
                // The key must match the "index" name that JQInfoActivity reads. The value 1 is
                // also that screen's default, so a missing extra looks the same as a click on this
                // button.
                intent.putExtra("index", 1);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_jl).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ1Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_xz1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ1Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 3);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_xz2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ1Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 4);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_sll).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ1Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 5);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_xm).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ1Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 6);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_xl).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ1Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 7);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_xbl).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ1Activity.this,
                        JQInfoActivity.class);
                intent.putExtra("index", 8);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_zq).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JQ1Activity.this,
                        JQInfoActivity.class);
                // 24 breaks the run of 1 to 8. JQ3Activity stops at 23, so this button sends the
                // highest index of the three menus.
                intent.putExtra("index", 24);
                startActivity(intent);
            }
        });

    }
}
