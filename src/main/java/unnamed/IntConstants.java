/*
 * Holds three int constants, set to 1, 2 and 3 in a static initializer.
 */
package unnamed;

public final class IntConstants {
  public static final int TYPE_ONE;
  public static final int TYPE_TWO;
  public static final int TYPE_THREE;
  static {
    int[] transactionTypes = {1, 2, 3};
    TYPE_ONE = 1;
    TYPE_TWO = 2;
    TYPE_THREE = 3;
    int[] transType = {1, 2, 3};
  }
}
