package com.tornero.game.data.io;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Polygon;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a tap polygon from the coords attribute of an image-map file. Raw points are cached per
 * path in PolygonMapFileCache.
 */
public class PolygonMapFileParser {
	private IsoGridObjectShape isoGridObjectShape;
	private String fileContent;
	private String filePath;

	/**
	 * Creates a new instance of this parser
	 * 
	 * @param filePathToParse
	 *            - the file to read the polygon from.
	 * @param isoGridObjectShape
	 *            - the shape for which the polygon should be parsed.
	 */

	public PolygonMapFileParser(String filePathToParse, IsoGridObjectShape isoGridObjectShape) {
		Gdx.app.log("MyGdxGame", "PolygonFileParser parsing file : " + filePathToParse);
		setIsoGridObjectShape(isoGridObjectShape);
		// No file is read here. Reading happens lazily in parse().
		setFilePath(filePathToParse);
	}

	/**
	 * Parses the file if it is not cached yet
	 * 
	 * @param scaleHeightSeparately
	 *            - scale the height by its own factor instead of the width's.
	 * @return a Polygon to be used for tap handling.
	 */

	public Polygon parse(boolean scaleHeightSeparately) {
		boolean readNeeded = false;
		float[] polygonPoints = null;
		List<Float> polygonPointList = PolygonMapFileCache.instance.getPolygonPoints(filePath);

		// An empty cached list counts as a miss, so a file that yields no points is re-read on
		// every call.
		if (polygonPointList == null || polygonPointList.size() == 0) {
			readNeeded = true;
		}

		// If the polygon points are not already read into memory from the file,
		// read them.
		if (readNeeded) {
			Gdx.app.log("MyGdxGame", "Reading tap map file " + filePath);
			polygonPointList = readPointsFromFile();

			polygonPoints = toFloatArray(polygonPointList);

			// cache the polygon file
			Gdx.app.log("MyGdxGame", "Caching tap map file " + filePath);
			// The cache keeps the same list instance that readPointsFromFile returned.
			PolygonMapFileCache.instance.add(filePath, polygonPointList);

		} else {
			Gdx.app.log("MyGdxGame", "Reading the cached tap map file " + filePath);
			polygonPoints = toFloatArray(polygonPointList);
		}

		// initial polygon placeholder to be later transformed.
		Polygon transfomerPolygon = new Polygon(polygonPoints);
		Polygon scaledPolygon = null;
		// When true, x and y are scaled by their own width and height ratios and may stretch.
		// Otherwise the width ratio is used for both, which keeps the aspect ratio.
		if (scaleHeightSeparately) {
			float scaleFactorWidth = isoGridObjectShape.getWidth() / isoGridObjectShape.objectTextureRegion.getRegionWidth();
			float scaleFactorHeight = isoGridObjectShape.getHeight() / isoGridObjectShape.objectTextureRegion.getRegionHeight();
			// now invert the y axis in order to match the image
			transfomerPolygon.setScale(1, -1);

			transfomerPolygon.translate(0, isoGridObjectShape.objectTextureRegion.getRegionHeight());

			scaledPolygon = new Polygon(transfomerPolygon.getTransformedVertices());
			// make the polygon smaller based on the shape's size

			scaledPolygon.setScale(scaleFactorWidth, scaleFactorHeight);
		} else {
			float scaleFactor = isoGridObjectShape.getWidth() / isoGridObjectShape.objectTextureRegion.getRegionWidth();
			// now invert the y axis in order to match the image
			transfomerPolygon.setScale(1, -1);

			transfomerPolygon.translate(0, isoGridObjectShape.objectTextureRegion.getRegionHeight());

			Polygon tempPolygon = new Polygon(transfomerPolygon.getTransformedVertices());
			// make the polygon smaller based on the shape's size
			tempPolygon.setScale(scaleFactor, scaleFactor);

			scaledPolygon = new Polygon(tempPolygon.getTransformedVertices());
		}

		// In the separate-height branch this copy is what applies the scale. In the other branch
		// the vertices are already scaled, and this copy only starts from a clean transform.
		Polygon finalPolygon = new Polygon(scaledPolygon.getTransformedVertices());
		// positions the polygon to the grid object shape's position.
		finalPolygon.setPosition(isoGridObjectShape.getX(), isoGridObjectShape.getY());
		return finalPolygon;
	}

	private List<Float> readPointsFromFile() {
		// This also sets fileContent as a side effect.
		fileContent = Gdx.files.internal(filePath).readString();
		String[] fileLines = fileContent.split("\\r?\\n");
		List<Float> polygonPointList = new ArrayList<Float>();

		for (int i = 0; i < fileLines.length; i++) {
			if (fileLines[i].contains("coords=")) {
				// The coords attribute must be the third space-separated token on its line. For
				// example, in <area shape="poly" coords="1,2,3,4"> the third token is
				// coords="1,2,3,4">, so the quote and the trailing > are stripped by the
				// replacements below.
				String[] attrs = fileLines[i].split(" ");
				String coordsString = attrs[2];
				coordsString = coordsString.replace("coords=", "");
				coordsString = coordsString.replaceAll("\"", "");
				String[] coords = coordsString.split(",");
				// Values are appended flat as x,y,x,y. Every line containing coords= adds to the
				// same polygon.
				for (String xAndYAsString : Arrays.asList(coords)) {
					float x = Float.valueOf(xAndYAsString);
					polygonPointList.add(Float.valueOf(x));
					Gdx.app.log("MyGdxGame", "Point: " + x);
				}
			}
		}
		return polygonPointList;
	}

	/**
	 * Null entries become NaN.
	 */
	public static float[] toFloatArray(List<Float> list) {
		float[] ret = new float[list.size()];
		int i = 0;
		for (Float e : list)
			ret[i++] = (e != null ? e : Float.NaN);
		return ret;
	}

	public void setIsoGridObjectShape(IsoGridObjectShape isoGridObjectShape) {
		this.isoGridObjectShape = isoGridObjectShape;
	}

	public void setFileContent(String fileContent) {
		this.fileContent = fileContent;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

}
