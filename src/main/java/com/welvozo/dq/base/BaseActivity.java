package com.welvozo.dq.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welvozo.dq.R;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds its views, then runs initView and initData.
 * Layouts with the common toolbar get title and menu from its toolbar_title and toolbar_menu;
 * elsewhere those stay null.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected TextView title;
    protected TextView menu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        title = findViewById(R.id.toolbar_title);
        menu = findViewById(R.id.toolbar_menu);
        // Back closes the screen, unless the screen binds its own click to iv_back.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public String getString(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * True when the field is empty or holds only spaces.
     */
    public boolean isNull(TextView textView) {
        return getString(textView).trim().isEmpty();
    }
}
