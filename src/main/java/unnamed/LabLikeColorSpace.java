/*
 * Color space with two behaviors picked by variant. Variant 0 reads components as L in 0..100 and
 * a, b in -128..128, and converts them to white-point-scaled X, Y and Z using a cube curve with a
 * linear segment near zero. Any other variant clamps each component to -2..2 and passes it
 * through. toXy and toZ together give the three outputs, while toColor goes the other way,
 * clamping before it calls UiUtils.color.
 */
package unnamed;

public final class LabLikeColorSpace extends ColorSpaceBase {
    public final byte variant;

    /**
     * Variant 0 selects the 0..100 and ±128 ranges; any non-zero variant selects the ±2
     * pass-through in every method.
     */
    public LabLikeColorSpace(String str, long j, int i, byte b) {
        // The variant is set before the superclass constructor runs.
        this.variant = b;
        super(str, j, i);
    }

    @Override
    public final float maxValue(int i) {
        switch (this.variant) {
            case 0:
                // Component 0 tops out at 100 and every other index at 128. There is no index
                // check, so any index other than 0 gets 128.
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float minValue(int i) {
        switch (this.variant) {
            case 0:
                return i == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long toXy(float f, float f2, float f3) {
        switch (this.variant) {
            case 0:
                // Only f and f2 are clamped and read on this path; the third component is left to
                // toZ.
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f2 < -128.0f) {
                    f2 = -128.0f;
                }
                if (f2 > 128.0f) {
                    f2 = 128.0f;
                }
                // f4 comes from L, and f5 shifts it by a. Each is cubed above the threshold and
                // otherwise mapped by the linear segment. Worked example: L = 100 and a = 0 give
                // f4 = f5 = 1, both cube to 1, and the result is (whitePoint[0], whitePoint[1]).
                float f4 = (f + 16.0f) / 116.0f;
                float f5 = (f2 * 0.002f) + f4;
                float f6 = f5 > 0.20689656f ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f;
                float f7 = f4 > 0.20689656f ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f;
                float f8 = Illuminants.whitePoint[0] * f6;
                float f9 = Illuminants.whitePoint[1];
                long floatToRawIntBits = Float.floatToRawIntBits(f8);
                return (Float.floatToRawIntBits(f7 * f9) & 0xffffffffL) | (floatToRawIntBits << 32);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                // X goes in the high 32 bits and Y in the low 32 bits. The 0xffffffffL mask
                // matters because a negative f2 has a negative int bit pattern that would
                // otherwise sign-extend over the high half.
                long floatToRawIntBits2 = Float.floatToRawIntBits(f);
                return (Float.floatToRawIntBits(f2) & 0xffffffffL) | (floatToRawIntBits2 << 32);
        }
    }

    @Override
    public final float toZ(float f, float f2, float f3) {
        switch (this.variant) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f3 < -128.0f) {
                    f3 = -128.0f;
                }
                if (f3 > 128.0f) {
                    f3 = 128.0f;
                }
                float f4 = (f + 16.0f) / 116.0f;
                // Z depends on L and b only, with f2 ignored. Because b is subtracted, raising b
                // lowers Z.
                float f5 = f4 - (f3 * 0.005f);
                float f6 = f5 > 0.20689656f ? f5 * f5 * f5 : 0.12841855f * (f5 - 0.13793103f);
                return f6 * Illuminants.whitePoint[2];
            default:
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                return f3 > 2.0f ? 2.0f : f3;
        }
    }

    @Override
    public final long toColor(float f, float f2, float f3, float f4, ColorSpaceBase colorSpace) {
        switch (this.variant) {
            case 0:
                // Each input is divided by its white-point component. XYZ equal to the white point
                // therefore gives ratios of 1 and cube roots of 1, so L = 116 - 16 = 100 and a = b
                // = 0, inverting the toXy example.
                float f5 = f / Illuminants.whitePoint[0];
                float f6 = f2 / Illuminants.whitePoint[1];
                float f7 = f3 / Illuminants.whitePoint[2];
                float f8 = f5 > 0.008856452f ? (float) Math.cbrt(f5) : (f5 * 7.787037f) + 0.13793103f;
                float cbrt = f6 > 0.008856452f ? (float) Math.cbrt(f6) : (f6 * 7.787037f) + 0.13793103f;
                float cbrt2 = f7 > 0.008856452f ? (float) Math.cbrt(f7) : (f7 * 7.787037f) + 0.13793103f;
                float f9 = (116.0f * cbrt) - 16.0f;
                float f10 = (f8 - cbrt) * 500.0f;
                float f11 = (cbrt - cbrt2) * 200.0f;
                // Results are clamped to the same ranges that minValue and maxValue report before
                // the color is built.
                if (f9 < 0.0f) {
                    f9 = 0.0f;
                }
                if (f9 > 100.0f) {
                    f9 = 100.0f;
                }
                if (f10 < -128.0f) {
                    f10 = -128.0f;
                }
                if (f10 > 128.0f) {
                    f10 = 128.0f;
                }
                if (f11 < -128.0f) {
                    f11 = -128.0f;
                }
                if (f11 > 128.0f) {
                    f11 = 128.0f;
                }
                return UiUtils.color(f9, f10, f11, f4, colorSpace);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    f3 = 2.0f;
                }
                return UiUtils.color(f, f2, f3, f4, colorSpace);
        }
    }
}
