/*
 * Maps keys to values with two Vectors kept in step, so the value for the key at index i sits at
 * index i of values. Lookups and removal find that index through indexOf, a linear scan using
 * equals.
 */
package com.calvodor.www.juhuimall.entity;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

public class AssocArray extends Dictionary {
    private Vector keys = new Vector();
    private Vector values = new Vector();

    public AssocArray(){}
    public int size() { return this.keys.size(); }

    public boolean isEmpty(){
        return this.keys.isEmpty();
    }
    public Enumeration keys(){
        return this.keys.elements();
    }
    public Enumeration elements(){
        return this.values.elements();
    }
    public Object get(Object key){
        int indexOf = this.keys.indexOf(key);
        if (-1 == indexOf) {
            return null;
        } else {
            return this.values.elementAt(indexOf);
        }
    }
    /**
     * Adds only a new key and then returns the key itself; for a key already present the old value
     * stays and null is returned.
     */
    public Object put(Object key, Object value){
        if (!this.keys.contains(key)) {
            this.keys.addElement(key);
            this.values.addElement(value);
            return key;
        } else {
            return null;
        }
    }
    public Object remove(Object key){
        int indexOf = this.keys.indexOf(key);
        if (-1 == indexOf) {
            return null;
        } else {
            // The key is removed first, yet the value is still read at the same index, which stays
            // valid because values has not shifted yet.
            this.keys.removeElementAt(indexOf);
            Object value = this.values.elementAt(indexOf);
            this.values.removeElementAt(indexOf);
            return value;
        }
    }

}
