/* Stand-in for Realm's RealmObject (see io.realm.Realm): the base type of the app's stored models. */
package io.realm;

public abstract class RealmObject {
}
