/*
 * Holds the last sunrise and sunset computed for a time and location, in the same units as the
 * input time, plus whether that time is daylight. Each computeTimes call overwrites all three
 * fields.
 */
package unnamed;

public class SolarTimes
{
   /**
    * -1 when no sunrise or sunset exists for the computed cycle; check before use.
    */
   public long sunset;
   public long sunrise;
   public int daylightState;
   public static SolarTimes cached;

   // Computes sunset and sunrise for the given time and location; daylightState is 0 by day and 1 by night.
   public void computeTimes(long now, double latitude, double longitude)
   {
      // Input time becomes a fractional day count from a fixed instant; the results are converted
      // back with the same scale and offset.
      float daysSinceEpoch = (now - 946728000000L) / 8.64E07F;
      float meanAnomaly = 0.01720197F * daysSinceEpoch + 6.24006F;
      double anomaly = meanAnomaly;
      double center = Math.sin(anomaly) * 0.03341960161924362D;
      double trueAnomaly = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326D + (center + anomaly);
      double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924E-6D + trueAnomaly + 1.796593063D + 3.141592653589793D;
      double longitudeOffset = -longitude / 360.0D;
      double cycleDays = daysSinceEpoch - 0.0009F;
      double noonDays = Math.round(cycleDays - longitudeOffset) + 0.0009F;
      double transitBase = Math.sin(anomaly) * 0.0053D + (noonDays + longitudeOffset);
      double transit = Math.sin(2.0D * solarLongitude) * -0.0069D + transitBase;
      double sinSolarLongitude = Math.sin(solarLongitude);
      double declination = Math.asin(Math.sin(0.4092797040939331D) * sinSolarLongitude);
      double latitudeRadians = 0.01745329238474369D * latitude;
      double sinAltitude = Math.sin(-0.10471975803375244D);
      double sinLatitude = Math.sin(latitudeRadians);
      double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
      double cosLatitude = Math.cos(latitudeRadians);
      double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
      // Values at or beyond ±1 have no arc cosine. At 1 or above the state is night throughout; at
      // -1 or below it is day throughout.
      if (cosHourAngle >= 1.0D)
      {
         this.daylightState = 1;
         this.sunset = -1L;
         this.sunrise = -1L;
      }
      else if (cosHourAngle <= -1.0D)
      {
         this.daylightState = 0;
         this.sunset = -1L;
         this.sunrise = -1L;
      }
      else
      {
         // Hour angle is a fraction of a day. For example, cosHourAngle 0 gives acos π/2 and so
         // 0.25, which puts sunrise and sunset 0.25 * 8.64E07 = 21600000 units either side of
         // transit.
         double hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586D);
         this.sunset = Math.round((transit + hourAngle) * 8.64E07D) + 946728000000L;
         this.sunrise = Math.round((transit - hourAngle) * 8.64E07D) + 946728000000L;
         if (this.sunrise < now && this.sunset > now)
         {
            this.daylightState = 0;
         }
         else
         {
            this.daylightState = 1;
         }
      }
   }
}
