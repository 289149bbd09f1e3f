/*
 * Models one anchor of a layout widget, a side, baseline or center, that can connect to another
 * anchor with margins, a strength and a resolution value. connect checks the pairing with
 * isValidConnection unless forced. getMargin picks the margin that applies given both owners'
 * visibility, and reset clears the connection.
 */
package unnamed;

public class WidgetAnchor {

  public final LayoutWidget owner;
  public final AnchorType type;

  public AnchorSupport support = new AnchorSupport(this);
  public WidgetAnchor target;
  public int margin = 0;
  /**
   * -1 means no gone margin. getMargin uses it only when above -1.
   */
  public int goneMargin = -1;
  public Strength strength = Strength.NONE;
  public int resolution;
  public DimensionHolder limitDimension;

  public int getResolution() {
    return resolution;
  }

  public enum ResolutionMode {
    RELAXED,
    STRICT
  }

  public enum AnchorType {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y
  }

  public enum Strength {
    NONE,
    STRONG,
    WEAK
  }

  public WidgetAnchor(LayoutWidget owner, AnchorType type) {
    ResolutionMode resolutionMode = ResolutionMode.RELAXED;
    this.owner = owner;
    this.type = type;
  }

  public void ensureSolverVariable(SolverTarget solverTarget) {
    // The first call creates an unrestricted DimensionHolder. Later calls reset the existing one.
    if (limitDimension == null) {
      limitDimension = new DimensionHolder(DimensionHolder.Kind.UNRESTRICTED, null);
    } else {
      limitDimension.reset();
    }
  }

  public int getMargin() {
    // An owner with visibility 8 takes no margin. Otherwise, with margin 16 and goneMargin 4, a
    // target whose owner has visibility 8 yields 4, and any other target yields 16.
    if (this.owner.visibility == 8) {
      return 0;
    }

    if (this.goneMargin > -1
      && this.target != null
      && this.target.owner.visibility == 8) {
      return this.goneMargin;
    }
    return margin;
  }

  public Strength getStrength() {
    return strength;
  }

  public boolean isConnected() {
    return target != null;
  }

  public void reset() {
    target = null;
    margin = 0;
    goneMargin = -1;
    strength = Strength.STRONG;
    resolution = 0;
    ResolutionMode resolutionMode = ResolutionMode.RELAXED;
    support.reset();
  }

  @Override
  public String toString() {
    return owner.debugName + ":" + type.toString();
  }

  public boolean connect(WidgetAnchor toAnchor, int margin, int goneMargin, Strength strength,
                         int resolution, boolean forceConnect) {
    // A null anchor always disconnects and succeeds, clearing both margins and setting strength
    // NONE and resolution 2.
    if (toAnchor == null) {
      target = null;
      this.margin = 0;
      this.goneMargin = -1;
      this.strength = Strength.NONE;
      this.resolution = 2;
      return true;
    }
    if (!forceConnect && !isValidConnection(toAnchor)) {
      return false;
    }
    target = toAnchor;
    // Margins of zero or less are stored as 0. goneMargin is kept as given.
    if (margin > 0) {
      this.margin = margin;
    } else {
      this.margin = 0;
    }
    this.goneMargin = goneMargin;
    this.strength = strength;
    this.resolution = resolution;
    return true;
  }

  private boolean isValidConnection(WidgetAnchor toAnchor) {
    // Same-type pairs are valid, except that BASELINE needs a baseline on both owners.
    if (toAnchor.type == this.type) {
      if (this.type == AnchorType.BASELINE && (!toAnchor.owner.hasBaseline()
        || !this.owner.hasBaseline())) {
        return false;
      }
      return true;
    }
    switch (this.type) {
      case NONE:
      case BASELINE:
      case CENTER_X:
      case CENTER_Y:
        return false;
      case LEFT:
      case RIGHT: {
        boolean isDirectConnection = false;
        switch (toAnchor.type) {
          case LEFT:
          case RIGHT:
            isDirectConnection = true;
            break;
          case CENTER_X:
            break;
          default:
            return false;
        }

        // CENTER_X is accepted only when the target's owner is a GuideAnchor. For example, LEFT to
        // a GuideAnchor's CENTER_X is valid, but LEFT to another widget's CENTER_X is not.
        if (toAnchor.owner instanceof GuideAnchor) {
          return isDirectConnection
            || toAnchor.type == AnchorType.CENTER_X;
        }
        return isDirectConnection;
      }
      case TOP:
      case BOTTOM: {
        boolean isDirectConnection = false;
        switch (toAnchor.type) {
          case TOP:
          case BOTTOM:
            isDirectConnection = true;
            break;
          case CENTER_Y:
            break;
          default:
            return false;
        }
        if (toAnchor.owner instanceof GuideAnchor) {
          return isDirectConnection
            || toAnchor.type == AnchorType.CENTER_Y;
        }
        return isDirectConnection;
      }
      // CENTER pairs with any other type except BASELINE, CENTER_X and CENTER_Y.
      case CENTER:
        return toAnchor.type != AnchorType.BASELINE
          && toAnchor.type != AnchorType.CENTER_X
          && toAnchor.type != AnchorType.CENTER_Y;
      default:
        throw new AssertionError(type.name());
    }
  }
}
