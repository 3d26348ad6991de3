// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.concurrent.atomic.AtomicReference;

public final class ForgeConfigSpec {
    public static final class Builder {
        public Builder comment(String comment) {
            return this;
        }

        public Builder push(String path) {
            return this;
        }

        public Builder pop() {
            return this;
        }

        /**
         * Ignores the path and the range, so no value is checked or clamped as Forge does.
         */
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(defaultValue);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(defaultValue);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec();
        }
    }

    public static final class DoubleValue extends AtomicReference<Double> {
        DoubleValue(double value) {
            super(value);
        }
    }

    public static final class BooleanValue extends AtomicReference<Boolean> {
        BooleanValue(boolean value) {
            super(value);
        }
    }
}
