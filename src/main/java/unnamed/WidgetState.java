/*
 * Records a layout widget's position, size and one ConnectionState per anchor. update later
 * re-reads those values from a widget, matching each saved connection to the widget's anchor of
 * the same type. The anchors to track are fixed when the state is built.
 */
package unnamed;

import java.util.ArrayList;

public class WidgetState {
    public int width;
    public int height;
    public int x;
    public int y;

    /**
     * Copy of one anchor's target, margin, strength and resolution at the time it was read.
     */
    public static class ConnectionState {
        public Anchor anchor;
        public Anchor widget;
        public Anchor.Strength strength;
        public int connectionType;
        public int margin;

        public ConnectionState(Anchor anchor) {
            widget = anchor;
            // The target is read from the passed anchor, which has just been stored in widget.
            this.anchor = widget.target;
            margin = widget.getMargin();
            strength = widget.strength;
            // The constructor reads the strength and resolution fields directly, while update uses
            // the getters.
            connectionType = widget.resolution;
        }
    }

    public ArrayList<ConnectionState> children = new ArrayList<ConnectionState>();

    public WidgetState(LayoutWidget widget) {
        this.x = widget.x;
        this.y = widget.y;
        this.width = widget.getWidth();
        this.height = widget.getHeight();
        ArrayList<Anchor> anchors = widget.getAnchors();
        int size = anchors.size();
        for (int i = 0; i < size; i++) {
            Anchor anchor = anchors.get(i);
            children.add(new ConnectionState(anchor));
        }
    }

    public void update(LayoutWidget widget) {
        this.x = widget.x;
        this.y = widget.y;
        this.width = widget.getWidth();
        this.height = widget.getHeight();
        // Iterates over the saved connections, not the widget's current anchors, so an anchor the
        // widget did not have at construction is never recorded.
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ConnectionState connect = children.get(i);
            connect.widget = widget.getAnchor(connect.widget.type);
            if (connect.widget != null) {
                connect.anchor = connect.widget.target;
                connect.margin = connect.widget.getMargin();
                connect.strength = connect.widget.getStrength();
                connect.connectionType = connect.widget.getResolution();
            } else {
                connect.anchor = null;
                connect.margin = 0;
                connect.strength = Anchor.Strength.STRONG;
                connect.connectionType = 0;
            }
        }
    }

}
