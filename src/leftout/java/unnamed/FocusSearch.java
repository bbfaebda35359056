/*
 * Geometry helpers for directional focus search. Given a direction and the source rect, they test
 * whether a candidate overlaps the source's beam, whether it lies beyond the source's edge, how
 * wide the edge gap is and how far apart the centers are. isBetterCandidate combines the beam test
 * with the gap to rank two candidates. Every helper accepts only FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT
 * or FOCUS_DOWN and throws IllegalArgumentException for any other value. RectComparator separately
 * orders NodeInfoCompat objects by their bounds in parent.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Comparator;

/**
 * Helper class for identifying what can be focused from a particular direction.
 * 根据方向，在某个rect的周边寻找最佳候选者
 */
public final class FocusSearch {
	/**
	 * Returns true only when rect1 overlaps the source beam and rect2 does not. In that case rect1
	 * wins outright if rect2's near edge does not clear the source edge. Otherwise it wins anyway
	 * for LEFT or RIGHT, and for UP or DOWN only by the gap rule below.
	 */
	public static boolean isBetterCandidate(
			int direction, Rect sourceRect, Rect rect1, Rect rect2) {
		boolean rect1InSrcBeam = overlapsInDirection(direction, sourceRect, rect1);
		boolean rect2InSrcBeam = overlapsInDirection(direction, sourceRect, rect2);

		// rect1 can only win here if it lies in the source beam and rect2 does not.
		if (!rect2InSrcBeam && rect1InSrcBeam) {
			boolean closerInMajorDir;
			switch (direction) {
				case View.FOCUS_LEFT:
					closerInMajorDir = sourceRect.left < rect2.right;
					break;
				case View.FOCUS_UP:
					closerInMajorDir = sourceRect.top < rect2.bottom;
					break;
				case View.FOCUS_RIGHT:
					closerInMajorDir = sourceRect.right > rect2.left;
					break;
				case View.FOCUS_DOWN:
					closerInMajorDir = sourceRect.bottom > rect2.top;
					break;
				default:
					throw new IllegalArgumentException("direction must be one of " +
							"{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
			}
			if (closerInMajorDir) {
				// rect2 does not lie beyond the source edge, so rect1 is better.
				return true;
			}

			// For vertical directions, rect1 wins if its gap is smaller than the distance to rect2's far edge.
			if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
				int gap = getGapInDirection(direction, sourceRect, rect1);
				int maxRange;
				switch (direction) {
					case View.FOCUS_LEFT:
						maxRange = sourceRect.left - rect2.left;
						break;
					case View.FOCUS_UP:
						maxRange = sourceRect.top - rect2.top;
						break;
					case View.FOCUS_RIGHT:
						maxRange = rect2.right - sourceRect.right;
						break;
					case View.FOCUS_DOWN:
						maxRange = rect2.bottom - sourceRect.bottom;
						break;
					default:
						throw new IllegalArgumentException("direction must be one of "
								+ "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
				}
				// Example for FOCUS_UP with source.top 100 and rect1.bottom 80, giving a gap of
				// 20: rect2.top 50 gives maxRange 50 and the result is true, while rect2.top 90
				// gives 10 and the result is false. The floor of 1 lets a gap of 0 still win when
				// the range is zero or negative.
				return gap < Math.max(1, maxRange);
			}
			return true;
		}
		return false;
	}

	/**
	 * The comparisons are inclusive, so rects that only share an edge count as overlapping. For
	 * example, src spanning y 0..10 and dest spanning 10..20 overlap for LEFT and RIGHT.
	 * Horizontal directions test the vertical span, and vertical directions test the horizontal
	 * span.
	 */
	public static boolean overlapsInDirection(int direction, Rect src, Rect dest) {
		return switch (direction) {
			case View.FOCUS_LEFT, View.FOCUS_RIGHT -> dest.bottom >= src.top && dest.top <= src.bottom;
			case View.FOCUS_UP, View.FOCUS_DOWN -> dest.right >= src.left && dest.left <= src.right;
			default -> throw new IllegalArgumentException(
					"direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
		};
	}

	/**
	 * True when the candidate sits past the source in the given direction. For FOCUS_LEFT, the
	 * candidate's right edge must be left of the source's right edge, or at or left of its left
	 * edge. Its left edge must also be strictly left of the source's left edge.
	 */
	public static boolean isBeyondEdge(int direction, Rect src, Rect candidate) {
		return switch (direction) {
			case View.FOCUS_LEFT -> (src.right > candidate.right || src.left >= candidate.right)
					&& src.left > candidate.left;
			case View.FOCUS_UP -> (src.bottom > candidate.bottom || src.top >= candidate.bottom)
					&& src.top > candidate.top;
			case View.FOCUS_RIGHT -> (src.left < candidate.left || src.right <= candidate.left)
					&& src.right < candidate.right;
			case View.FOCUS_DOWN -> (src.top < candidate.top || src.bottom <= candidate.top)
					&& src.bottom < candidate.bottom;
			default -> throw new IllegalArgumentException(
					"direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
		};
	}

	/**
	 * @param direction 当前方向
	 * @param source 中心矩形
	 * @param dest 周边矩形
	 * @return 返回中心矩形的某个边到周边矩形距离边之间的距离
	 */
	public static int getGapInDirection(int direction, Rect source, Rect dest) {
		// A negative distance, meaning dest overlaps or sits behind the source edge, is clamped to
		// 0. For example, FOCUS_LEFT with source.left 100 gives 0 when dest.right is 120 and 30
		// when dest.right is 70.
		return Math.max(0, switch (direction) {
			case View.FOCUS_LEFT -> source.left - dest.right;
			case View.FOCUS_UP -> source.top - dest.bottom;
			case View.FOCUS_RIGHT -> dest.left - source.right;
			case View.FOCUS_DOWN -> dest.top - source.bottom;
			default -> throw new IllegalArgumentException(
					"direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
		});
	}

	/**
	 * @param direction 当前方向
	 * @param source 中心矩形
	 * @param dest 周边矩形
	 * @return 返回中心矩形到周边矩形之间的中心点距离
	 */
	public static int getCenterDistance(int direction, Rect source, Rect dest) {
		// Measures along the axis perpendicular to the direction, halving sizes with integer
		// division. Source top 0 with height 10 has its center at 5, dest top 20 with height 7 has
		// its center at 23, so the result is 18.
		return switch (direction) {
			case View.FOCUS_LEFT, View.FOCUS_RIGHT -> Math.abs(
					source.top + (source.height() / 2)
							- (dest.top + (dest.height() / 2)));
			case View.FOCUS_UP, View.FOCUS_DOWN -> Math.abs(
					source.left + (source.width() / 2)
							- (dest.left + (dest.width() / 2)));
			default -> throw new IllegalArgumentException(
					"direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
		};
	}

	/**
	 * A type with no members; RectComparator stores its callback under this type.
	 */
	public interface Filter<T> {
	}

	public static final class RectComparator<T> implements Comparator<T> {
		public final boolean reverse;
		public final Filter<T> callback;
		/**
		 * Scratch rects that each compare call overwrites, so no Rect is allocated per comparison.
		 */
		public final Rect firstRect = new Rect();
		public final Rect secondRect = new Rect();

		/**
		 * The callback is stored through an unchecked cast to Filter. The reverse flag flips only
		 * the left and right tie-breaks.
		 */
		public RectComparator(boolean reverse, NodeBoundsAdapter callback) {
			this.reverse = reverse;
			this.callback = (Filter<T>) callback;
		}

		@Override
		public final int compare(T first, T second) {
			Rect firstRect = this.firstRect;
			((NodeInfoCompat) first).getBoundsInParent(firstRect);
			Rect secondRect = this.secondRect;
			((NodeInfoCompat) second).getBoundsInParent(secondRect);
			// Orders by top, then left, then bottom, then right. With reverse set, two nodes
			// sharing a top with left edges 10 and 20 compare as 1, so the node further right
			// sorts first. Both arguments must be NodeInfoCompat, or the cast throws.
			if (firstRect.top < secondRect.top) {
				return -1;
			} else if (firstRect.top > secondRect.top) {
				return 1;
			} else if (firstRect.left < secondRect.left) {
				return reverse ? 1 : -1;
			} else if (firstRect.left > secondRect.left) {
				return reverse ? -1 : 1;
			} else if (firstRect.bottom < secondRect.bottom) {
				return -1;
			} else if (firstRect.bottom > secondRect.bottom) {
				return 1;
			} else if (firstRect.right < secondRect.right) {
				return reverse ? 1 : -1;
			} else if (firstRect.right > secondRect.right) {
				return reverse ? -1 : 1;
			} else {
				return 0;
			}
		}
	}
}
