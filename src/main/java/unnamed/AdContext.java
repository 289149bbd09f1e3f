/*
 * Immutable value holding attributes, which are checked with ensureNotNull, and security info,
 * which may be null. The with methods return new instances and leave this one unchanged. equals,
 * hashCode and toString all cover both fields.
 */
package unnamed;

import java.util.Arrays;

public final class AdContext {
  /**
   * EMPTY carries no security info, so its security field is null.
   */
  public static final AdContext EMPTY = new AdContext(EmptyAttributes.EMPTY, null);
  public final EmptyAttributes attributes;
  public final ChannelInfo.SecurityInfo security;

  public AdContext(EmptyAttributes attributes, ChannelInfo.SecurityInfo security) {
    CommonUtil.ensureNotNull(attributes, "attributes");
    this.attributes = attributes;
    this.security = security;
  }

  public AdContext withSecurity(ChannelInfo.SecurityInfo security) {
    return new AdContext(attributes, security);
  }

  public AdContext withAttributes(EmptyAttributes attributes) {
    return new AdContext(attributes, security);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof AdContext)) {
      return false;
    }

    AdContext adContext = (AdContext) obj;
    return CommonUtil.isEqual(attributes, adContext.attributes)
        && CommonUtil.isEqual(security, adContext.security);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode accepts a null element, so a null security value hashes without error.
    return Arrays.hashCode(new Object[] {attributes, security});
  }

  @Override
  public String toString() {
    FieldsStringBuilder helper = CommonUtil.describe(this);
    helper.add("attributes", attributes);
    helper.add("security", security);
    return helper.toString();
  }
}
