/*
 * Wraps a plain Dialog built once in the constructor from its binding; show writes the count and
 * opens it, and the close and confirm buttons only dismiss it.
 */
package com.pellatra.core.common.ad;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;

import com.pellatra.core.common.databinding.DialogGuZhongBinding;

/**
 * 看视频得谷子的提示框
 */
public class GuZhongDialog {

    private final Dialog dialog;
    private final DialogGuZhongBinding binding;

    public GuZhongDialog(Context context, LifecycleOwner lifecycleOwner) {
        dialog = new Dialog(context);
        binding = DialogGuZhongBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.confirm.setOnClickListener(v -> dialog.dismiss());
    }

    public void show(String count) {
        // The text is set on each show, so one instance can be shown again with a new count.
        binding.guZhongCount.setText(count);
        dialog.show();
    }
}
