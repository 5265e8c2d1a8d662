// Stand-in for Realm Java (in-memory, for this build): the list type of model fields. A plain
// ArrayList; its public no-argument constructor lets Gson deserialize into it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
