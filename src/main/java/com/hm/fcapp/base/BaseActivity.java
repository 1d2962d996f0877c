package com.hm.fcapp.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Sets the data-binding layout of getLayoutId() as content view and keeps the binding, then calls
 * init. View models can therefore look up views in their constructors.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends RxAppCompatActivity {

    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        AppManager.getAppManager().addActivity(this);
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    protected abstract void init(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * The extras, if any, are put on the Intent, so the started screen reads them with
     * getIntent().getExtras().
     */
    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
