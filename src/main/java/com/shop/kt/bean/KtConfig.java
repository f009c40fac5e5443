/*
 * Holds app-wide settings: identifiers, a channel, two color strings, a promotion ratio, a
 * KtLayoutInfo and a user id. Instances are assembled through the nested Builder, whose build()
 * copies each builder field into a fresh KtConfig through private setters that only this class and
 * its Builder can call. Afterwards only promotionRatio and userId have public setters, though
 * every field is also public.
 */
package com.shop.kt.bean;

public class KtConfig {
    public String appId;
    public String channel;
    public String mainColor;
    public String fitColor;
    public float promotionRatio;
    public KtLayoutInfo info;

    public String wxAppId;
    public String userId;

    /**
     * Final and set only in the sole constructor, so every instance reports true.
     */
    public final boolean isRelease;
    public KtConfig(){
        isRelease = true;
    }

    public String getAppId() {
        return appId;
    }

    public String getMainColor() {
        return mainColor;
    }

    public boolean isRelease() {
        return isRelease;
    }

    public String getFitColor() {
        return fitColor;
    }

    public void setPromotionRatio(float promotionRatio) {
        this.promotionRatio = promotionRatio;
    }

    public float getPromotionRatio() {
        return promotionRatio;
    }

    public String getChannel() {
        return channel;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public KtLayoutInfo getKtLayoutInfo() {
        return info;
    }

    public static class Builder{

        public String appId;
        public String channel;
        public String mainColor;
        public String fitColor;
        /**
         * The builder starts the ratio at 1, while a KtConfig made directly with new keeps the
         * float default of 0.
         */
        public float promotionRatio=1;
        public KtLayoutInfo info;
        public String wxAppId;
        public String userId;
        public Builder(){

        }

        public Builder appId(String appId){
            this.appId=appId;
            return this;
        }

        public Builder mainColor(String mainColor){
            this.mainColor=mainColor;
            return this;
        }

        public Builder fitColor(String fitColor){
            this.fitColor=fitColor;
            return this;
        }

        public Builder channel(String channel){
            this.channel=channel;
            return this;
        }

        public Builder wxAppId(String wxAppId){
            this.wxAppId=wxAppId;
            return this;
        }

        public Builder userId(String userId){
            this.userId=userId;
            return this;
        }

        public Builder ktLayoutInfo(KtLayoutInfo info){
            this.info = info;
            return this;
        }

        /**
         * Each call makes a new KtConfig from the current builder values, so one builder can
         * produce several configs; the KtLayoutInfo is shared by reference, and no value is
         * checked for null.
         */
        public KtConfig build(){
            KtConfig config=new KtConfig();
            config.setAppId(appId);
            config.setUserId(userId);
            config.setWxAppId(wxAppId);
            config.setChannel(channel);
            config.setMainColor(mainColor);
            config.setFitColor(fitColor);
            config.setPromotionRatio(promotionRatio);
            config.setKtLayoutInfo(info);
            return config;
        }

        public Builder promotionRatio(float ratio){
            this.promotionRatio=ratio;
            return this;
        }
    }

    /**
     * Private setters reached from Builder.build(), which may call them because Builder is nested
     * in this class.
     */
    private void setChannel(String channel){
        this.channel=channel;
    }

    private void setWxAppId(String wxAppId){
        this.wxAppId=wxAppId;
    }

    private void setAppId(String appId){
        this.appId=appId;
    }

    private void setMainColor(String mainColor){
        this.mainColor=mainColor;
    }

    private void setFitColor(String color){
        this.fitColor=color;
    }

    private void setKtLayoutInfo(KtLayoutInfo info){
        this.info = info;
    }

}
