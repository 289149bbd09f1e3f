/*
 * Holds a public array of twelve counter handlers and 195 public int fields, counter0 through
 * counter194. Each handler is constructed with this instance and a null second argument. None of
 * the fields has an initializer or methods in this class, so every counter starts at zero and
 * changes only when outside code writes to it.
 */
package unnamed;

public final class StatsCounters {
  /**
   * The array is built during field initialization, before any constructor body runs. Each handler
   * gets a reference to this object while it is still being built, so a handler's constructor sees
   * all counters at zero. The field is public and not final, so callers can replace the whole
   * array. Its length is fixed at twelve, with the handler classes in order from CounterHandler1
   * to CounterHandler12.
   */
  public CounterHandler[] handlers =
      new CounterHandler[] {
        new CounterHandler1(this, null),
        new CounterHandler2(this, null),
        new CounterHandler3(this, null),
        new CounterHandler4(this, null),
        new CounterHandler5(this, null),
        new CounterHandler6(this, null),
        new CounterHandler7(this, null),
        new CounterHandler8(this, null),
        new CounterHandler9(this, null),
        new CounterHandler10(this, null),
        new CounterHandler11(this, null),
        new CounterHandler12(this, null)
      };

  /**
   * Each counter is a plain int starting at zero. The fields are neither volatile nor guarded by a
   * lock, so updates from more than one thread need outside synchronization to be seen or counted
   * reliably.
   */
  public int counter0;

  /**
   * Counters are separate fields, not array elements, so code reaches each one by its name rather
   * than by an index.
   */
  public int counter1;

  /**
   * An int counter incremented past 2147483647 wraps to -2147483648 with no error.
   */
  public int counter2;
  public int counter3;
  public int counter4;
  public int counter5;
  public int counter6;
  public int counter7;
  public int counter8;
  public int counter9;
  public int counter10;
  public int counter11;
  public int counter12;
  public int counter13;
  public int counter14;
  public int counter15;
  public int counter16;
  public int counter17;
  public int counter18;
  public int counter19;
  public int counter20;
  public int counter21;
  public int counter22;
  public int counter23;
  public int counter24;
  public int counter25;
  public int counter26;
  public int counter27;
  public int counter28;
  public int counter29;
  public int counter30;
  public int counter31;
  public int counter32;
  public int counter33;
  public int counter34;
  public int counter35;
  public int counter36;
  public int counter37;
  public int counter38;
  public int counter39;
  public int counter40;
  public int counter41;
  public int counter42;
  public int counter43;
  public int counter44;
  public int counter45;
  public int counter46;
  public int counter47;
  public int counter48;
  public int counter49;
  public int counter50;
  public int counter51;
  public int counter52;
  public int counter53;
  public int counter54;
  public int counter55;
  public int counter56;
  public int counter57;
  public int counter58;
  public int counter59;
  public int counter60;
  public int counter61;
  public int counter62;
  public int counter63;
  public int counter64;
  public int counter65;
  public int counter66;
  public int counter67;
  public int counter68;
  public int counter69;
  public int counter70;
  public int counter71;
  public int counter72;
  public int counter73;
  public int counter74;
  public int counter75;
  public int counter76;
  public int counter77;
  public int counter78;
  public int counter79;
  public int counter80;
  public int counter81;
  public int counter82;
  public int counter83;
  public int counter84;
  public int counter85;
  public int counter86;
  public int counter87;
  public int counter88;
  public int counter89;
  public int counter90;
  public int counter91;
  public int counter92;
  public int counter93;
  public int counter94;
  public int counter95;
  public int counter96;
  public int counter97;
  public int counter98;
  public int counter99;
  public int counter100;
  public int counter101;
  public int counter102;
  public int counter103;
  public int counter104;
  public int counter105;

  /**
   * counter106 through counter194 follow the same rules as the fields above: public, zero at
   * start, not synchronized, and wrapping on overflow.
   */
  public int counter106;
  public int counter107;
  public int counter108;
  public int counter109;
  public int counter110;
  public int counter111;
  public int counter112;
  public int counter113;
  public int counter114;
  public int counter115;
  public int counter116;
  public int counter117;
  public int counter118;
  public int counter119;
  public int counter120;
  public int counter121;
  public int counter122;
  public int counter123;
  public int counter124;
  public int counter125;
  public int counter126;
  public int counter127;
  public int counter128;
  public int counter129;
  public int counter130;
  public int counter131;
  public int counter132;
  public int counter133;
  public int counter134;
  public int counter135;
  public int counter136;
  public int counter137;
  public int counter138;
  public int counter139;
  public int counter140;
  public int counter141;
  public int counter142;
  public int counter143;
  public int counter144;
  public int counter145;
  public int counter146;
  public int counter147;
  public int counter148;
  public int counter149;
  public int counter150;
  public int counter151;
  public int counter152;
  public int counter153;
  public int counter154;
  public int counter155;
  public int counter156;
  public int counter157;
  public int counter158;
  public int counter159;
  public int counter160;
  public int counter161;
  public int counter162;
  public int counter163;
  public int counter164;
  public int counter165;
  public int counter166;
  public int counter167;
  public int counter168;
  public int counter169;
  public int counter170;
  public int counter171;
  public int counter172;
  public int counter173;
  public int counter174;
  public int counter175;
  public int counter176;
  public int counter177;
  public int counter178;
  public int counter179;
  public int counter180;
  public int counter181;
  public int counter182;
  public int counter183;
  public int counter184;
  public int counter185;
  public int counter186;
  public int counter187;
  public int counter188;
  public int counter189;
  public int counter190;
  public int counter191;
  public int counter192;
  public int counter193;
  /**
   * counter194 is the last field, which makes 195 counters numbered from zero.
   */
  public int counter194;
}
