/*
 * Keeps a sliding window of the last four samples in slots 1 to 4, with slot 0 unused. When the
 * signs of two successive differences differ, meaning the series turned near tm[2], it estimates
 * the turning time into lag1 and the value there into lag2 by three-point quadratic Lagrange
 * interpolation, and check returns 1. Samples must arrive in time order and evenly spaced.
 */
package pellavio.mountain.book.sunlight.tide.Tide;

import pellavio.mountain.book.sunlight.tide.Astro.Com;

public class Lagrange{
    public int k = 0;
    public int[] sg = new int[]{0,0,0,0,0};
    public double[] tt = new double[]{0,0,0,0,0};
    public double[] tm = new double[]{0,0,0,0,0};
    public double[] fx = new double[]{0,0,0,0,0};
    public double[] df = new double[]{0,0,0,0,0};
    public double lag1;
    public double lag2;

    //4点からラグランジュ計算の準備
    public int check(double t,double fxt){//時刻と値を代入する

        double x;//間隔の半分
        double a0,a1,k0;

        k = k + 1;
        tm[1] = tm[2];	//tは時刻情報
        tm[2] = tm[3];
        tm[3] = tm[4];
        tm[4] = t;

        fx[1] = fx[2];	//fxは値（tm時点におけるもの）
        fx[2] = fx[3];
        fx[3] = fx[4];
        fx[4] = fxt;

        df[1] = df[2];	//dfは差分
        df[2] = df[3];
        df[3] = fx[4] - fx[3];

        //sgは符号
        sg[1] = sg[2];	//dfの符号チェック用
        sg[2] = sg[3];
        sg[3] = Com.sgn(df[3]);

        // The first three calls only fill the window and never report.
        if(k <= 3){
            return 0;
        }

        // 符号に変化がなければ計算しない
        if(sg[1] == sg[2]){
            return 0;
        }

        // 間隔の半分
        x = (tm[4] - tm[3]) / 2.0;

        //2次式の展開
        tt[1] = tm[1] + x;
        tt[2] = tm[2] + x;
        tt[3] = tm[3] + x;

        //a0,a1は2次式の動向を決める係数
        k0 = 0;
        // a0 is where the differences cross zero, measured on a scale where the interval midpoints
        // tt[1..3] are 0, 1, 2. With tm 0,1,2,3 and df 2 then -2: x=0.5, tt=0.5,1.5,2.5, a0=0.5,
        // so lag1=0.375*0.5+0.75*1.5-0.125*2.5=1.0.
        a0 = (k0 - df[1])/(df[2] - df[1]);
        a1 = 1 - a0;

        //lag1はラグランジュの計算結果
        lag1 = a1 * (2-a0) * tt[1] / 2.0 + (2-a0) * a0 * tt[2] - a1 * a0 * tt[3] / 2.0;

        //     2時点以内での時系列データの推定値
        if (lag1 > 0){
        }
        else
        {
            return 0;
        }

        // Maps lag1 onto a scale where tm[2], tm[3], tm[4] are 0, 1, 2; in the example x=0, so
        // lag2 equals fx[2].
        x =  (lag1 - tm[2]) / (tm[3] - tm[2]);

        lag2 = (1-x)*(2-x)*fx[2]/2.0 + (2-x)*x*fx[3] - (1-x)*x*fx[4]/2.0;

        return 1;
    }

}
