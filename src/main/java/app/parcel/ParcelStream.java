/*
 * Reads and writes a Parcel as a run of fields, each framed as a size int, an id int, then the
 * payload. Writing opens a field with a zero size placeholder that endRecord patches, either when
 * the next field starts or when called directly. Reading scans forward from startPosition until
 * endPosition.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

public class ParcelStream extends ParcelWrapper {
   /**
    * Maps each field id to the parcel position of its size placeholder.
    */
   public final SparseIntArray fieldPositions = new SparseIntArray();
   public final Parcel parcel;
   public final int startPosition;
   public final int endPosition;
   /**
    * Stays -1 until the first startField, so an early endRecord patches nothing.
    */
   public int currentField = -1;
   public final String label;
   /**
    * Persists across seeks, so fields must be read in the order they were written; a field already
    * passed is not found again.
    */
   public int readPosition = 0;

   public ParcelStream(Parcel parcel, int startPosition, int endPosition, String label){
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.readPosition = startPosition;
      this.label = label;
   }


   // Walks the length-prefixed fields until the one with the given id is found.
   @Override
   public boolean seekToField(int fieldId) {
      // Each size includes its own 8-byte header, so a field holding one int written at position 0
      // stores 12; readPosition jumps to 12 and pos is 8, the start of the payload.
      int pos = -1;

      while(this.readPosition < this.endPosition) {
         this.parcel.setDataPosition(this.readPosition);
         int size = this.parcel.readInt();
         int field = this.parcel.readInt();
         this.readPosition += size;
         if (field == fieldId) {
            pos = this.parcel.dataPosition();
            break;
         }
      }

      if (pos == -1) {
         return false;
      } else {
         this.parcel.setDataPosition(pos);
         return true;
      }
   }

   @Override
   public void startField(int fieldId) {
      this.endRecord();
      this.currentField = fieldId;
      // The position is taken before the placeholder is written, so the stored size covers the
      // header.
      this.fieldPositions.put(fieldId, this.parcel.dataPosition());
      this.parcel.writeInt(0);
      this.parcel.writeInt(fieldId);
   }

   // Writes the final size of the current field into its placeholder.
   @Override
   public void endRecord() {
      if (this.currentField >= 0) {
         int startPos = this.fieldPositions.get(this.currentField);
         int endPos = this.parcel.dataPosition();
         this.parcel.setDataPosition(startPos);
         this.parcel.writeInt(endPos - startPos);
         this.parcel.setDataPosition(endPos);
      }

   }
}
