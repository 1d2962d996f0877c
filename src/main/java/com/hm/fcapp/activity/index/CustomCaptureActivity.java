/*
 * Keeps the zxing scanner screen built by its parent and lays one extra button over it, centered
 * at the bottom; pressing the button opens InputCodeActivity for typing the device number and
 * closes the scanner without a scan result.
 */
package com.hm.fcapp.activity.index;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 扫码界面：zxing 的扫码界面原样使用，另加一个按钮，扫不了码时可手动输入设备编号
 */
public class CustomCaptureActivity extends CaptureActivity {

    @Override
    protected DecoratedBarcodeView initializeContent() {
        DecoratedBarcodeView barcodeView = super.initializeContent();
        Button inputButton = new Button(this);
        inputButton.setText("手动输入设备编号");
        inputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan ends without a result; the code screen goes on to device creation.
                startActivity(new Intent(CustomCaptureActivity.this, InputCodeActivity.class));
                finish();
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 48 dp converted to pixels and truncated by the cast: at density 3.0 the gap is 144 px,
        // at 1.5 it is 72 px.
        params.bottomMargin = (int) (48 * getResources().getDisplayMetrics().density);
        barcodeView.addView(inputButton, params);
        return barcodeView;
    }
}
