/*
 * Builds id-based reads and writes on the abstract seek, start and end steps. The helpers cast to
 * ParcelStream to reach its Parcel, and a read returns the given default when seekToField finds no
 * such id.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.versionedparcelable.VersionedParcelable;

public abstract class ParcelWrapper {
   public abstract boolean seekToField(int fieldId);

   public abstract void startField(int fieldId);

   public abstract void endRecord();

   public int readIntOrDefault(int defaultValue, int id) {
      return !this.seekToField(id) ? defaultValue : ((ParcelStream)this).parcel.readInt();
   }

   public <T extends Parcelable> T readParcelableOrDefault(T defaultValue, int id) {
      return !this.seekToField(id) ? defaultValue : ((ParcelStream)this).parcel.readParcelable(ParcelStream.class.getClassLoader());
   }

   public void writeIntField(int value, int id) {
      this.startField(id);
      ((ParcelStream)this).parcel.writeInt(value);
   }

   /**
    * For a class com.x.Foo this loads com.x.FooParcelizer from the same class loader without
    * initializing it.
    */
   public static Class loadParcelizer(Class<? extends VersionedParcelable> clazz) throws ClassNotFoundException {
      return Class.forName(String.format("%s.%sParcelizer", clazz.getPackage().getName(), clazz.getSimpleName()), false, clazz.getClassLoader());
   }
}
