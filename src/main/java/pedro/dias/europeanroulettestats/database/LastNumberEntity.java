/*
 * Holds one row of the lastnumbers table: an id and a number, both nullable and fixed after
 * construction. equals matches both fields null-safely. hashCode is id*31 plus number, with null
 * counted as 0; for example, id=2 and number=17 give 2*31+17 = 79.
 */
package pedro.dias.europeanroulettestats.database;

import kotlin.jvm.internal.Intrinsics;

public final class LastNumberEntity {
   private Integer id;
   private Integer number;

   public LastNumberEntity(Integer id, Integer number) {
      this.id = id;
      this.number = number;
   }

   public final Integer getNumber() {
      return this.number;
   }

   public final Integer getId() {
      return this.id;
   }

   @Override
   public boolean equals(Object obj){
      if (this != obj) {
         if (obj instanceof LastNumberEntity) {
            LastNumberEntity other = (LastNumberEntity)obj;
            // Two entries with the same number but different ids are not equal, so equality tracks
            // the row and not the value.
            if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.number, other.number)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode(){
      Integer id = this.id;
      int result = (id != null ? id.hashCode() : 0) * 31;
      Integer number = this.number;
      return result + (number != null ? number.hashCode() : 0);
   }

   @Override
   public String toString(){
      return "LastNumbers(_id=" + this.id + ", number=" + this.number + ")";
   }
}
