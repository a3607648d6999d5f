/*
 * Holds two int counters with plain getters and setters; both read as 0 until set, and setting one
 * never changes the other.
 */
package com.app.huadaxia.bean;

public class ShopFabulousBean {

   private int addOrderFabulous;
   private int subOrderFabulous;

   public int getAddOrderFabulous() {
      return addOrderFabulous;
   }

   public void setAddOrderFabulous(int addOrderFabulous) {
      this.addOrderFabulous = addOrderFabulous;
   }

   public int getSubOrderFabulous() {
      return subOrderFabulous;
   }

   public void setSubOrderFabulous(int subOrderFabulous) {
      this.subOrderFabulous = subOrderFabulous;
   }
}
