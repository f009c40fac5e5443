/*
 * Contract for a logout action that accepts a possibly null Context.
 */
package com.pellatra.core.common.base;

import android.content.Context;

import androidx.annotation.Nullable;

public interface ILogout {

    void logout(@Nullable Context context);
}
