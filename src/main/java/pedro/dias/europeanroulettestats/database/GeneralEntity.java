/*
 * Holds one row of the general table: an id, a caseName string and a percent, all nullable. Only
 * percent has a setter, so a row is updated by changing its percent while keeping its id and name.
 * equals compares all three fields null-safely. hashCode folds them with a factor of 31, treating
 * null as 0; for example, id=1, caseName=null, percent=5 gives (1*31+0)*31+5 = 966.
 */
package pedro.dias.europeanroulettestats.database;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralEntity {
   private Integer id;
   private String caseName;
   private Integer percent;

   public GeneralEntity(Integer id, String caseName, Integer percent) {
      this.id = id;
      this.caseName = caseName;
      this.percent = percent;
   }

   public final String getCaseName() {
      return this.caseName;
   }

   public final Integer getPercent() {
      return this.percent;
   }

   public final Integer getId() {
      return this.id;
   }

   public final void setPercent(Integer percent) {
      this.percent = percent;
   }

   @Override
   public boolean equals(Object obj){
      if (this != obj) {
         if (obj instanceof GeneralEntity) {
            GeneralEntity other = (GeneralEntity)obj;
            if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.caseName, other.caseName) && Intrinsics.areEqual(this.percent, other.percent)) {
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
      String caseName = this.caseName;
      int combined = (result + (caseName != null ? caseName.hashCode() : 0)) * 31;
      Integer percent = this.percent;
      return combined + (percent != null ? percent.hashCode() : 0);
   }

   @Override
   public String toString(){
      // The text starts with "General(" and uses "_id", following the table's column names rather
      // than the class name.
      return "General(_id=" + this.id + ", caseName=" + this.caseName + ", percent=" + this.percent + ")";
   }
}
