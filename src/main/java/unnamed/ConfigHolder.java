/*
 * Builds a constant DualPayloadMessage whose two IntPair fields are both (2, 1), and compares two
 * such messages. isAtLeast orders pairs by first and then by second. choose takes the lesser of
 * the two first pairs and the greater of the two second pairs. It returns a Selection that says
 * whether the former is at least the latter, and carries that pair when it is.
 */
package unnamed;

import unnamed.DualPayloadMessage.IntPair;
import unnamed.DualPayloadMessage.IntPairOrBuilder;

public final class ConfigHolder {

    public static final DualPayloadMessage config;

    static {
        final DualPayloadMessage.Builder builder = DualPayloadMessage.DEFAULT_INSTANCE.toBuilderInternal();
        final IntPair.Builder first = IntPair.newBuilder();
        first.first = 2;
        first.onChanged();
        first.second = 1;
        first.onChanged();
        final IntPair firstPair = first.build();
        NestedFieldBuilder<IntPair, IntPair.Builder, IntPairOrBuilder> firstBuilder = builder.firstFieldBuilder;
        // With no nested field builder yet, the pair is stored directly and onChanged is
        // signalled; otherwise it goes through the nested builder's setMessage.
        if (firstBuilder == null) {
            builder.firstBuilder = firstPair;
            builder.onChanged();
        } else {
            firstBuilder.setMessage(firstPair);
        }
        final IntPair.Builder second = IntPair.newBuilder();
        second.first = 2;
        second.onChanged();
        second.second = 1;
        second.onChanged();
        final IntPair secondPair = second.build();
        NestedFieldBuilder<IntPair, IntPair.Builder, IntPairOrBuilder> secondBuilder = builder.secondFieldBuilder;
        if (secondBuilder == null) {
            builder.secondBuilder = secondPair;
            builder.onChanged();
        } else {
            secondBuilder.setMessage(secondPair);
        }
        config = builder.build();
    }

    static final class Selection {

        public final boolean chosen;
        public final IntPair value;

        private Selection(Builder builder) {
            this.chosen = builder.chosen;
            this.value = builder.value;
        }

        static final class Builder {

            public boolean chosen;
            public IntPair value = null;

            public Builder() {}

            public Selection build() {
                return new Selection(this);
            }
        }
    }

    public static Selection choose(DualPayloadMessage first, DualPayloadMessage second) {
        // Example: first pairs (2,1) and (3,0) give isAtLeast false, so (2,1) is kept; second
        // pairs (1,5) and (2,0) keep (2,0); (2,1) is at least (2,0), so the Selection is chosen
        // with value (2,1).
        IntPair firstMax = isAtLeast(first.getFirst(), second.getFirst()) ? second.getFirst() : first.getFirst();
        IntPair secondMax = isAtLeast(first.getSecond(), second.getSecond()) ? first.getSecond() : second.getSecond();
        if (isAtLeast(firstMax, secondMax)) {
            Selection.Builder builder = new Selection.Builder();
            builder.chosen = true;
            builder.value = firstMax;
            return builder.build();
        } else {
            // A Selection that is not chosen leaves value at its builder default of null.
            Selection.Builder builder = new Selection.Builder();
            builder.chosen = false;
            return builder.build();
        }
    }

    public static boolean isAtLeast(IntPair a, IntPair b) {
        // Ties count as at least, so isAtLeast((2,1),(2,1)) is true, and a larger first wins
        // whatever the second values are.
        return (a.first > b.first || (a.first == b.first && a.second >= b.second));
    }
}
