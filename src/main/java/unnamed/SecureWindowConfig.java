/*
 * Value holder for window settings: a flag word and an inherit flag, plus three booleans fixed at
 * true and layout flags fixed at 1002. The first constructor derives the flag word from
 * focusability, secure policy and clipping, while the second takes it as given. equals compares
 * all six fields, and hashCode mixes the same fields.
 */
package unnamed;

public final class SecureWindowConfig {
    public final int flags;
    public final boolean inherit;
    public final boolean showWhenLocked;
    public final short layoutFlags;
    public final boolean keepScreenOn;
    public final boolean allowScreenshots;

    public SecureWindowConfig(boolean focusable, SecurePolicy securePolicy, boolean clipToScreen, int mask) {
        // Each option adds one bit. Not focusable with SecureOn and no clipping gives 0x40008 |
        // 0x2000 | 0x200 = 0x42208, while focusable with clipping and any other policy stays at
        // 0x40000.
        int windowFlags = focusable ? 0x40000 : 0x40008;
        if(securePolicy == SecurePolicy.SecureOn) {
            windowFlags |= 0x2000;
        }
        if(!clipToScreen) {
            windowFlags |= 0x200;
        }
        this.flags = windowFlags;
        // True only for SecurePolicy.Inherit, so SecureOn and every other policy give false.
        this.inherit = securePolicy == SecurePolicy.Inherit;
        this.allowScreenshots = true;
        this.keepScreenOn = true;
        this.showWhenLocked = true;
        this.layoutFlags = 1002;
    }

    public SecureWindowConfig(int flags, boolean inherit) {
        this.flags = flags;
        this.inherit = inherit;
        this.allowScreenshots = true;
        this.keepScreenOn = true;
        this.showWhenLocked = true;
        this.layoutFlags = 1002;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SecureWindowConfig)) {
            return false;
        }
        return this.flags == ((SecureWindowConfig)other).flags && this.inherit == ((SecureWindowConfig)other).inherit && this.allowScreenshots == ((SecureWindowConfig)other).allowScreenshots && this.keepScreenOn == ((SecureWindowConfig)other).keepScreenOn && this.showWhenLocked == ((SecureWindowConfig)other).showWhenLocked && this.layoutFlags == ((SecureWindowConfig)other).layoutFlags ? true : false;
    }

    @Override
    public int hashCode() {
        return (StringFormat.mixHash(StringFormat.mixHash(StringFormat.mixHash(StringFormat.mixHash(StringFormat.mixHash(this.flags * 0x1F, 0x1F, this.inherit), 0x1F, this.allowScreenshots), 0x1F, this.keepScreenOn), 0x1F, this.showWhenLocked), 0x1F, false) + this.layoutFlags) * 0x1F;
    }
}
