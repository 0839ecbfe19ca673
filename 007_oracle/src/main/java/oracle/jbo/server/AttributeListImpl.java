/*
 * Keeps attribute values by name in two parallel lists, where position i in names and in values
 * belongs to the same attribute. Setting an unknown name appends a new pair. Lookups by name
 * resolve to an index, then read by position.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.AttributeList;

public class AttributeListImpl implements AttributeList{
  
  ArrayList names;
  ArrayList values;
  
  public AttributeListImpl(){
    names = new ArrayList(1);
    values = new ArrayList(1);
  }

  public AttributeListImpl(int initSize){
    names = new ArrayList(initSize);
    values = new ArrayList(initSize);
  }

  /**
   * An index at or beyond the value count yields null rather than an error.
   */
  public Object getAttribute(int i){
    if(i < values.size()){
      return values.get(i);
    }else{
      return null;
    }
  }
  
  public Object getAttribute(String name){
    int i = names.indexOf(name);
    if(i > -1){
      return getAttribute(i);
    }else{
      return null;
    }
  }

  /**
   * An index past the name count is ignored, and no pair is added.
   */
  public void setAttribute(int i,Object value){
    if(i < names.size()){
      values.set(i,value);
    }
  }
  
  public void setAttribute(String name,Object value){
    int i = names.indexOf(name);
    if(i > -1){
      values.set(i,value);
    }else{
      names.add(name);
      values.add(value);
    }
  }
  
  public int getAttributeCount(){
    return names.size();
  }
  
  public int getAttributeIndexOf(String s){
    return names.indexOf(s);
  }
}
