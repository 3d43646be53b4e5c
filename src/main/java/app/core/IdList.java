package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of ids (item ids in the client's config), with the opcode it was made for.
 */
public class IdList {
    private final int opcode;
    private List<Integer> ids = new ArrayList<>();

    public IdList(int opcode) {
        this.opcode = opcode;
    }

    public Collection<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = new ArrayList<>(ids);
    }

    public void onFinish() {
    }
}
