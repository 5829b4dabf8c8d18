/*
 * Shows one of two tabs in a single container. Both tab buttons and the first launch go through
 * showTab, which builds a fresh fragment, replaces whatever fills fl_content, and marks the
 * matching tab button as selected so the buttons and the content stay in step.
 */
package com.evritro.klq;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.evritro.klq.base.BaseActivity;
import com.evritro.klq.qxz.desc.DescDetailFragment;
import com.evritro.klq.qxz.me.MeFragment;

/**
 * The start: the recruit (收徒) and me (我的) tabs, one shown at a time.
 */
public class MainActivity extends BaseActivity {
    public static final int TAB_DESC = 0;
    public static final int TAB_ME = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_desc).setOnClickListener(v -> showTab(TAB_DESC));
        findViewById(R.id.tab_me).setOnClickListener(v -> showTab(TAB_ME));
        // On a recreated activity the fragment manager restores the last fragment by itself, so
        // showing the first tab again here would replace it.
        if (savedInstanceState == null) {
            showTab(TAB_DESC);
        }
    }

    public void showTab(int tab) {
        // Any value other than TAB_DESC gives the me tab; each call builds a new fragment, so a
        // tab's state is not kept across switches.
        Fragment fragment = tab == TAB_DESC ? new DescDetailFragment() : new MeFragment();
        getFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
        findViewById(R.id.tab_desc).setSelected(tab == TAB_DESC);
        findViewById(R.id.tab_me).setSelected(tab == TAB_ME);
    }
}
