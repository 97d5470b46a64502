package app.collage.template;

import java.util.ArrayList;
import java.util.List;

public final class PieceGroup {
    public int topIndex = -1;
    public ArrayList masks = new ArrayList();
    public List pieces;

    public PieceGroup() {
    }

    public PieceGroup(List pieces) {
        this.pieces = pieces;
    }

    /**
     * Out-of-range values leave topIndex unchanged. pieces must be non-null, which the no-arg
     * constructor does not ensure.
     */
    public final void setTopIndex(int index) {
        if (index >= 0 && index < this.pieces.size()) {
            this.topIndex = index;
        }
    }
}
