// Stand-in for com.valrovio.vbroker.orb.GarbageCollector: keeps the objects that hold resources of
// the ORB (stub delegates) so they can be released together.
package com.valrovio.vbroker.orb;

import java.util.ArrayList;
import java.util.List;

public class GarbageCollector {

    /** An object that holds resources of the ORB. */
    public interface Collectable {
    }

    private final List<Collectable> _collectables = new ArrayList<>();

    public synchronized void addCollectable(Collectable c) {
        if (!_collectables.contains(c))
            _collectables.add(c);
    }

    public synchronized void removeCollectable(Collectable c) {
        _collectables.remove(c);
    }
}
