// Stand-in for the adjoe Playtime SDK (not served): user-acquisition params (the placement the offerwall opens from).
package io.adjoe.sdk;

public final class PlaytimeParams {
    public static final PlaytimeParams EMPTY = new Builder().build();

    private final String placement;

    private PlaytimeParams(Builder builder) {
        this.placement = builder.placement;
    }

    public String getPlacement() {
        return placement;
    }

    public static final class Builder {
        private String placement;

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public PlaytimeParams build() {
            return new PlaytimeParams(this);
        }
    }
}
