/*
 * Holds the parameters of one synthesis request as a flat, mutable set of fields, with one getter
 * and one setter for each instance field. Every field is public, so reading or writing it directly
 * has the same effect as going through its accessor. No accessor validates, converts or copies:
 * each setter stores its argument as given, null included, and each getter returns the stored
 * value.
 */
package com.baidu.tts.bridge.engine.synthesizer;

import com.baidu.tts.prototype.APrototype;

/**
 * Passes itself as the type argument of APrototype, tying that generic base to this concrete
 * class.
 */
public class RequestBag extends APrototype<RequestBag> {

    /**
     * Static, so it belongs to the class and is not one of the per-request values the accessors
     * expose.
     */
    public static final long serialVersionUID = -4490979693960754600L;

    public String mToken;

    public String mVer;

    /**
     * The only numeric field; it starts at 0, while every String field starts as null until set.
     */
    public int mIndex;

    public String mSerialNumber;

    public String mText;

    public String mCtp;

    public String mSpeech;

    /**
     * Pitch, like volume and audio rate, is kept as text; nothing here checks that it holds a
     * number or lies in a range.
     */
    public String mPitch;

    public String mVolume;

    public String mProductId;

    public String mTextEncode;

    public String mAudioRate;

    public String mLanguage;

    public String mSpeaker;

    public String mNumPron;

    public String mEngPron;

    public String mStyle;

    public String mBackground;

    public String mTerritory;

    public String mPunc;

    public String mCuid;

    /**
     * Returns null if neither setToken nor a direct write to mToken has happened.
     */
    public String getToken() {
        return mToken;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public String getVer() {
        return mVer;
    }

    public void setVer(String mVer) {
        this.mVer = mVer;
    }

    /**
     * A bag whose index was never set returns 0, which callers cannot tell apart from an explicit
     * index of 0.
     */
    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setSerialNumber(String mSerialNumber) {
        this.mSerialNumber = mSerialNumber;
    }

    public String getText() {
        return mText;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public String getCtp() {
        return mCtp;
    }

    public void setCtp(String mCtp) {
        this.mCtp = mCtp;
    }

    public String getSpeech() {
        return mSpeech;
    }

    public void setSpeech(String mSpeech) {
        this.mSpeech = mSpeech;
    }

    public String getPitch() {
        return mPitch;
    }

    public void setPitch(String mPitch) {
        this.mPitch = mPitch;
    }

    public String getVolume() {
        return mVolume;
    }

    public void setVolume(String mVolume) {
        this.mVolume = mVolume;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    public String getTextEncode() {
        return mTextEncode;
    }

    public void setTextEncode(String mTextEncode) {
        this.mTextEncode = mTextEncode;
    }

    public String getAudioRate() {
        return mAudioRate;
    }

    public void setAudioRate(String mAudioRate) {
        this.mAudioRate = mAudioRate;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
    }

    public String getSpeaker() {
        return mSpeaker;
    }

    public void setSpeaker(String mSpeaker) {
        this.mSpeaker = mSpeaker;
    }

    public String getNumPron() {
        return mNumPron;
    }

    public void setNumPron(String mNumPron) {
        this.mNumPron = mNumPron;
    }

    public String getEngPron() {
        return mEngPron;
    }

    public void setEngPron(String mEngPron) {
        this.mEngPron = mEngPron;
    }

    public String getStyle() {
        return mStyle;
    }

    public void setStyle(String mStyle) {
        this.mStyle = mStyle;
    }

    public String getBackground() {
        return mBackground;
    }

    public void setBackground(String mBackground) {
        this.mBackground = mBackground;
    }

    public String getTerritory() {
        return mTerritory;
    }

    public void setTerritory(String mTerritory) {
        this.mTerritory = mTerritory;
    }

    public String getPunc() {
        return mPunc;
    }

    public void setPunc(String mPunc) {
        this.mPunc = mPunc;
    }

    public String getCuid() {
        return mCuid;
    }

    /**
     * Like every setter here, it overwrites the previous value without any check, so a later call
     * silently replaces an earlier one.
     */
    public void setCuid(String mCuid) {
        this.mCuid = mCuid;
    }

    
}
