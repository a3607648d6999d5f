/* Stand-in for MVPArms (com.jess.arms): the Glide image options, made with a builder. */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * Holds only the URL, view, placeholder, error, fallback, corner radius and circle options;
 * MVPArms's ImageConfigImpl also offers settings such as the cache strategy, blur, cross-fade,
 * center crop and clearing the memory or disk cache, which this stub lacks.
 */
public class ImageConfigImpl extends ImageConfig {
    private final int fallback;
    private final int imageRadius;
    private final boolean isCircle;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.imageRadius = builder.imageRadius;
        this.isCircle = builder.isCircle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getFallback() {
        return fallback;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int imageRadius;
        private boolean isCircle;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /** shown while loading */
        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /** shown when the load fails */
        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /** shown when the url is null */
        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        /** corner radius in pixels */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
