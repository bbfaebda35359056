/*
 * Builds a piecewise two-dimensional path over time from sampled points: each pair of neighbouring
 * points becomes either a straight segment or a quarter-ellipse arc whose bounding-box corners are
 * the two points. The constructor picks each segment's shape from the mode array and, for arcs,
 * precomputes a table from time fraction to angle so the arc is covered at constant speed. Queries
 * use the first segment whose end time is at least t, and must call updateTrig before reading an
 * arc's position or derivative. Position queries outside the time range continue from the start or
 * end point, while slope queries clamp the time into the range.
 */
package unnamed;

import java.util.Arrays;

public final class ArcCurveFit extends Curve {
    /**
     * Time of each input point; segment i spans entries i and i + 1.
     */
    public final double[] mArcDistances;
    /**
     * One segment per gap between neighbouring times, so time.length - 1 entries; every query
     * reads entry 0, so at least two times are needed.
     */
    public final Segment[] mSegments;

    /**
     * Needs arcModes with at least time.length - 1 entries and points with time.length rows of at
     * least two values, x then y.
     */
    public ArcCurveFit(int[] arcModes, double[] time, double[][] points) {
        this.mArcDistances = time;
        this.mSegments = new Segment[time.length - 1];
        // orientation is the current segment's shape (3 straight, 1 or 2 an arc bending one way or
        // the other); last_orientation keeps the last arc direction so that mode 3 can alternate
        // it.
        int orientation = 1;
        int last_orientation = 1;
        for (int i = 0; i < this.mSegments.length; i++) {
            // Mode 0 forces a straight line without touching last_orientation, modes 1 and 2 set
            // the arc direction, mode 3 flips the previous direction, and any other value reuses
            // the previous orientation; for example modes {3, 3, 0, 3} give orientations 2, 1, 3,
            // 2.
            switch (arcModes[i]) {
                case 0:
                    orientation = 3;
                    break;
                case 1:
                    last_orientation = 1;
                    orientation = last_orientation;
                    break;
                case 2:
                    last_orientation = 2;
                    orientation = last_orientation;
                    break;
                case 3:
                    if (last_orientation != 1) {
                        last_orientation = 1;
                    } else {
                        last_orientation = 2;
                    }
                    orientation = last_orientation;
                    break;
            }
            double t1 = time[i];
            double t2 = time[i + 1];
            double[] p1 = points[i];
            double x1 = p1[0];
            double y1 = p1[1];
            double[] p2 = points[i + 1];
            double x2 = p2[0];
            double y2 = p2[1];
            // Orientation 1 runs the arc in reverse: updateTrig moves the angle from a quarter
            // turn down to zero, and the ellipse center sits at (x2, y1) instead of (x1, y2).
            boolean mode = orientation == 1;
            Segment segment = new Segment();
            segment.linear = false;
            segment.validReverseMode = mode;
            segment.mTime1 = t1;
            segment.mTime2 = t2;
            double curveLength = t2 - t1;
            // Turns time since mTime1 into a 0 to 1 fraction; equal neighbouring times make it
            // infinite.
            segment.mCurveScale = 1.0d / curveLength;
            if (3 == orientation) {
                segment.linear = true;
            }
            double dx = x2 - x1;
            double dy = y2 - y1;
            // An arc needs extent on both axes, so a change below 0.001 in either coordinate also
            // falls back to a straight line, e.g. (0, 0) to (5, 0.0005).
            if (segment.linear || Math.abs(dx) < 0.001d || Math.abs(dy) < 0.001d) {
                segment.linear = true;
                segment.mX1 = x1;
                segment.mX2 = x2;
                segment.mY1 = y1;
                segment.mY2 = y2;
                // For (0, 0) to (3, 4) over 2 time units this gives a length of 5 and arcVelocity
                // 2.5, and the lines below store 1.5 and 2 per time unit.
                segment.arcDistance = Math.hypot(dy, dx);
                segment.arcVelocity = segment.arcDistance * segment.mCurveScale;
                segment.centerX = dx / curveLength;
                segment.centerY = dy / curveLength;
            } else {
                // 101 entries sample the time fraction in steps of 0.01, each holding the matching
                // angle as a fraction of a quarter turn.
                segment.map = new double[101];
                // Signs and center are chosen so the ends of the quarter turn land on the two
                // points: without reverse, angle 0 gives (x1, y1) and a quarter turn gives (x2,
                // y2); in reverse, the same angles give (x2, y2) and (x1, y1).
                segment.mEllipseA = (mode ? -1 : 1) * dx;
                segment.mEllipseB = dy * (mode ? 1 : -1);
                segment.centerX = mode ? x2 : x1;
                segment.centerY = mode ? y1 : y2;
                // Only the magnitudes of the semi-axes affect chord lengths, so the signs used
                // here need not match mEllipseA and mEllipseB.
                double tempY = y1 - y2;
                double dist = 0.0d;
                double lx = 0.0d;
                double ly = 0.0d;
                double[] table = Segment.TABLE_SIN;
                // Samples the quarter ellipse at 91 whole-degree angles and adds up the chords, so
                // table[k] is the path length from degree 0 to degree k; table[0] is never written
                // and stays 0.
                for (int k = 0; k < table.length; k++) {
                    double angle = Math.toRadians((k * 90.0d) / 90);
                    double px = Math.sin(angle) * dx;
                    double py = Math.cos(angle) * tempY;
                    if (k > 0) {
                        dist += Math.hypot(px - lx, py - ly);
                        table[k] = dist;
                    }
                    lx = px;
                    ly = py;
                }
                segment.arcDistance = dist;
                // Normalizing leaves rising arc-length fractions from 0 to 1, the sorted order
                // binarySearch needs.
                for (int k = 0; k < table.length; k++) {
                    table[k] = table[k] / dist;
                }
                // Inverts the table: for each arc-length fraction k/100, finds the degree where it
                // is reached and stores it divided by 90; on a circle table[k] is k/90, so map[k]
                // is about k/100.
                for (int k = 0; k < segment.map.length; k++) {
                    double ratio = (double) k / (segment.map.length - 1);
                    int pos = Arrays.binarySearch(table, ratio);
                    if (pos >= 0) {
                        segment.map[k] = (double) pos / 90;
                    } else if (pos == -1) {
                        segment.map[k] = 0.0d;
                    } else {
                        // A miss returns -(insertion point) - 1, so index is the last degree below
                        // ratio; on a circle, ratio 0.01 lies between table[0] = 0 and table[1] ≈
                        // 0.0111, giving pos = -2, index = 0 and (0.01 / 0.0111) / 90 ≈ 0.01.
                        int pos2 = -pos;
                        int index = pos2 - 2;
                        double starting = table[index];
                        segment.map[k] = ((ratio - starting) / (table[pos2 - 1] - starting) + index) / 90;
                    }
                }
                segment.arcVelocity = segment.arcDistance * segment.mCurveScale;
            }
            this.mSegments[i] = segment;
        }
    }

    /**
     * One piece of the path: straight pieces use mX1 to mY2 with the interpolate methods, while
     * arcs use the ellipse fields, map, and the sin and cos cached by updateTrig, which the
     * position and derivative methods read.
     */
    public static final class Segment {
        // Normalized cumulative arc lengths of a quarter ellipse, rebuilt for every arc segment.
        public static final double[] TABLE_SIN = new double[91];
        public double[] map;
        public double arcDistance;
        public double mTime1;
        public double mTime2;
        public double mX1;
        public double mX2;
        public double mY1;
        public double mY2;
        public double mCurveScale;
        public double mEllipseA;
        public double mEllipseB;
        // Ellipse center; linear segments keep their slope here instead.
        public double centerX;
        public double centerY;
        public double arcVelocity;
        public double sin;
        public double cos;
        public boolean validReverseMode;
        public boolean linear;

        /**
         * The angle derivative of the ellipse point is (A·cos, -B·sin); it is rescaled to length
         * arcVelocity for constant speed and negated in reverse mode, where the angle falls as
         * time rises.
         */
        public final double derivativeX() {
            double vx = this.mEllipseA * this.cos;
            double vy = -this.mEllipseB * this.sin;
            double scale = this.arcVelocity / Math.hypot(vx, vy);
            return (this.validReverseMode ? -vx : vx) * scale;
        }

        /**
         * Gives the y part of the same tangent; its length is never 0 because both semi-axes are
         * at least 0.001 in size and sin and cos are never both 0.
         */
        public final double derivativeY() {
            double vx = this.mEllipseA * this.cos;
            double vy = -this.mEllipseB * this.sin;
            double scale = this.arcVelocity / Math.hypot(vx, vy);
            return this.validReverseMode ? -vy * scale : vy * scale;
        }

        /**
         * Unclamped, so a time outside the segment extrapolates along the line.
         */
        public final double interpolateX(double x) {
            double fraction = (x - this.mTime1) * this.mCurveScale;
            return this.mX1 + ((this.mX2 - this.mX1) * fraction);
        }

        public final double interpolateY(double x) {
            double fraction = (x - this.mTime1) * this.mCurveScale;
            return this.mY1 + ((this.mY2 - this.mY1) * fraction);
        }

        public final double positionX() {
            return (this.mEllipseA * this.sin) + this.centerX;
        }

        public final double positionY() {
            return (this.mEllipseB * this.cos) + this.centerY;
        }

        /**
         * Time fraction, reversed in reverse mode, is clamped to 0 to 1 and then looked up in map
         * with linear interpolation; fraction 0.255 gives pos 25.5, index 25, and progress halfway
         * between map[25] and map[26].
         */
        public final void updateTrig(double x) {
            double fraction = (this.validReverseMode ? this.mTime2 - x : x - this.mTime1) * this.mCurveScale;
            double progress = 0.0d;
            if (!(fraction <= 0.0d)) {
                progress = 1.0d;
                // Handling 1 and above here keeps index + 1 inside the 101-entry map.
                if (!(fraction >= 1.0d)) {
                    double pos = fraction * (this.map.length - 1);
                    int index = (int) pos;
                    progress = (this.map[index + 1] - this.map[index]) * (pos - index) + this.map[index];
                }
            }
            double angle = progress * 1.5707963267948966d;
            this.sin = Math.sin(angle);
            this.cos = Math.cos(angle);
        }
    }

    /**
     * Returns the first coordinate of the curve. Before the start it extrapolates along the
     * initial tangent or line. After the end it extrapolates along the final tangent or line.
     */
    @Override
    public final double getY(double t) {
        // For a straight first segment starting at x = 0 with 1.5 per time unit and t1 = 0, t = -2
        // gives 0 + (-2) · 1.5 = -3.
        if (t < this.mSegments[0].mTime1) {
            double t1 = this.mSegments[0].mTime1;
            double t2 = t - t1;
            if (this.mSegments[0].linear) {
                return this.mSegments[0].interpolateX(t1) + (t2 * this.mSegments[0].centerX);
            }
            // Must run before positionX and derivativeX, which read the cached sin and cos.
            this.mSegments[0].updateTrig(t1);
            return this.mSegments[0].positionX() + (t2 * this.mSegments[0].derivativeX());
        }
        if (t > this.mSegments[this.mSegments.length - 1].mTime2) {
            double t3 = this.mSegments[this.mSegments.length - 1].mTime2;
            double t2 = t - t3;
            if (this.mSegments[this.mSegments.length - 1].linear) {
                return this.mSegments[this.mSegments.length - 1].interpolateX(t3) + (this.mSegments[this.mSegments.length - 1].centerX * t2);
            }
            this.mSegments[this.mSegments.length - 1].updateTrig(t3);
            return this.mSegments[this.mSegments.length - 1].positionX() + (t2 * this.mSegments[this.mSegments.length - 1].derivativeX());
        }
        // A NaN t fails every comparison and ends at NaN.
        int n = 0;
        while (n < this.mSegments.length) {
            if (t <= this.mSegments[n].mTime2) {
                if (this.mSegments[n].linear) {
                    return this.mSegments[n].interpolateX(t);
                }
                this.mSegments[n].updateTrig(t);
                return this.mSegments[n].positionX();
            }
            n++;
        }
        return Double.NaN;
    }

    @Override
    public final void getPos(double t, double[] position) {
        if (t < this.mSegments[0].mTime1) {
            double t1 = this.mSegments[0].mTime1;
            double t2 = t - t1;
            if (this.mSegments[0].linear) {
                position[0] = this.mSegments[0].interpolateX(t1) + (t2 * this.mSegments[0].centerX);
                position[1] = this.mSegments[0].interpolateY(t1) + (t2 * this.mSegments[0].centerY);
                return;
            } else {
                this.mSegments[0].updateTrig(t1);
                position[0] = this.mSegments[0].positionX() + (t2 * this.mSegments[0].derivativeX());
                position[1] = this.mSegments[0].positionY() + (t2 * this.mSegments[0].derivativeY());
                return;
            }
        }
        if (t > this.mSegments[this.mSegments.length - 1].mTime2) {
            double t3 = this.mSegments[this.mSegments.length - 1].mTime2;
            double t2 = t - t3;
            if (this.mSegments[this.mSegments.length - 1].linear) {
                position[0] = this.mSegments[this.mSegments.length - 1].interpolateX(t3) + (this.mSegments[this.mSegments.length - 1].centerX * t2);
                position[1] = this.mSegments[this.mSegments.length - 1].interpolateY(t3) + (this.mSegments[this.mSegments.length - 1].centerY * t2);
                return;
            } else {
                // updateTrig clamps a time past the end to the arc's final angle, the same angle
                // the end time gives.
                this.mSegments[this.mSegments.length - 1].updateTrig(t);
                position[0] = this.mSegments[this.mSegments.length - 1].positionX() + (this.mSegments[this.mSegments.length - 1].derivativeX() * t2);
                position[1] = this.mSegments[this.mSegments.length - 1].positionY() + (this.mSegments[this.mSegments.length - 1].derivativeY() * t2);
                return;
            }
        }
        int n = 0;
        while (n < this.mSegments.length) {
            if (t <= this.mSegments[n].mTime2) {
                if (this.mSegments[n].linear) {
                    position[0] = this.mSegments[n].interpolateX(t);
                    position[1] = this.mSegments[n].interpolateY(t);
                    return;
                } else {
                    this.mSegments[n].updateTrig(t);
                    position[0] = this.mSegments[n].positionX();
                    position[1] = this.mSegments[n].positionY();
                    return;
                }
            }
            n++;
        }
    }

    /**
     * Fills a float array the same way for straight segments and for times within range, narrowing
     * each coordinate to float.
     */
    @Override
    public final void getPos(double t, float[] position) {
        if (t < this.mSegments[0].mTime1) {
            double t1 = this.mSegments[0].mTime1;
            double t2 = t - t1;
            if (this.mSegments[0].linear) {
                position[0] = (float) (this.mSegments[0].interpolateX(t1) + (t2 * this.mSegments[0].centerX));
                position[1] = (float) (this.mSegments[0].interpolateY(t1) + (t2 * this.mSegments[0].centerY));
                return;
            } else {
                this.mSegments[0].updateTrig(t1);
                position[0] = (float) (this.mSegments[0].positionX() + (t2 * this.mSegments[0].derivativeX()));
                position[1] = (float) (this.mSegments[0].positionY() + (t2 * this.mSegments[0].derivativeY()));
                return;
            }
        }
        if (t > this.mSegments[this.mSegments.length - 1].mTime2) {
            double t3 = this.mSegments[this.mSegments.length - 1].mTime2;
            double t2 = t - t3;
            if (this.mSegments[this.mSegments.length - 1].linear) {
                position[0] = (float) (this.mSegments[this.mSegments.length - 1].interpolateX(t3) + (this.mSegments[this.mSegments.length - 1].centerX * t2));
                position[1] = (float) (this.mSegments[this.mSegments.length - 1].interpolateY(t3) + (this.mSegments[this.mSegments.length - 1].centerY * t2));
                return;
            } else {
                this.mSegments[this.mSegments.length - 1].updateTrig(t);
                position[0] = (float) this.mSegments[this.mSegments.length - 1].positionX();
                position[1] = (float) this.mSegments[this.mSegments.length - 1].positionY();
                return;
            }
        }
        int n = 0;
        while (n < this.mSegments.length) {
            if (t <= this.mSegments[n].mTime2) {
                if (this.mSegments[n].linear) {
                    position[0] = (float) this.mSegments[n].interpolateX(t);
                    position[1] = (float) this.mSegments[n].interpolateY(t);
                    return;
                } else {
                    this.mSegments[n].updateTrig(t);
                    position[0] = (float) this.mSegments[n].positionX();
                    position[1] = (float) this.mSegments[n].positionY();
                    return;
                }
            }
            n++;
        }
    }

    /**
     * Returns the x rate of change per time unit; times outside the range are clamped, so the end
     * slopes hold instead of being extrapolated.
     */
    @Override
    public final double getSlope(double t) {
        if (t < this.mSegments[0].mTime1) {
            t = this.mSegments[0].mTime1;
        }
        if (t > this.mSegments[this.mSegments.length - 1].mTime2) {
            t = this.mSegments[this.mSegments.length - 1].mTime2;
        }
        int k = 0;
        while (k < this.mSegments.length) {
            if (t <= this.mSegments[k].mTime2) {
                if (this.mSegments[k].linear) {
                    return this.mSegments[k].centerX;
                }
                this.mSegments[k].updateTrig(t);
                return this.mSegments[k].derivativeX();
            }
            k++;
        }
        return Double.NaN;
    }

    /**
     * Writes x and y rates into slope[0] and slope[1]: dx and dy per time unit for straight
     * segments, the scaled tangent for arcs.
     */
    @Override
    public final void getSlope(double t, double[] slope) {
        if (t < this.mSegments[0].mTime1) {
            t = this.mSegments[0].mTime1;
        } else if (t > this.mSegments[this.mSegments.length - 1].mTime2) {
            t = this.mSegments[this.mSegments.length - 1].mTime2;
        }
        int n = 0;
        while (n < this.mSegments.length) {
            if (t <= this.mSegments[n].mTime2) {
                if (this.mSegments[n].linear) {
                    slope[0] = this.mSegments[n].centerX;
                    slope[1] = this.mSegments[n].centerY;
                    return;
                } else {
                    this.mSegments[n].updateTrig(t);
                    slope[0] = this.mSegments[n].derivativeX();
                    slope[1] = this.mSegments[n].derivativeY();
                    return;
                }
            }
            n++;
        }
    }

    /**
     * Returns the constructor's time array itself, so changes through either reference are shared.
     */
    @Override
    public final double[] getTimePoints() {
        return this.mArcDistances;
    }
}
