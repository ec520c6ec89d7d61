package com.tornero.game.data.io;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Polygon;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a tap polygon from a file whose lines hold ctx.moveTo / ctx.lineTo calls, then fits it to
 * an IsoGridObjectShape's size and position.
 */
public class PolygonFileParser {

	public static final String PARSE_FILE_PATH = "data/img/hud/market/buildings/house.html";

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
	@Deprecated
	private PolygonFileParser(String filePathToParse, IsoGridObjectShape isoGridObjectShape) {
		Gdx.app.log("MyGdxGame", "PolygonFileParser parsing file : " + filePathToParse);
		setIsoGridObjectShape(isoGridObjectShape);
		setFilePath(filePathToParse);
		// The whole file is read here, so parse() works on this snapshot and does no I/O itself.
		setFileContent(Gdx.files.internal(filePathToParse).readString());
	}

	/**
	 * Parses the file content
	 * 
	 * @return a Polygon to be used for tap handling.
	 */
	@Deprecated
	public Polygon parse() {
		String[] fileLines = fileContent.split("\\r?\\n");

		List<Float> polyPointList = new ArrayList<Float>();

		for (int i = 0; i < fileLines.length; i++) {
			if (fileLines[i].contains("ctx.moveTo") || (fileLines[i].contains("ctx.lineTo"))) {
				int start = fileLines[i].indexOf("(");
				int end = fileLines[i].indexOf(")");
				String toss = fileLines[i].substring(start + 1, end - 1);
				// Only the first two comma-separated values are used as x and y. A call with fewer
				// values throws ArrayIndexOutOfBoundsException, and a non-numeric value throws
				// NumberFormatException.
				String[] coords = toss.split(",");

				String xString = coords[0];
				String yString = coords[1];
				float x = Float.valueOf(xString);
				float y = Float.valueOf(yString);
				polyPointList.add(Float.valueOf(x));
				polyPointList.add(Float.valueOf(y));
				Gdx.app.log("MyGdxGame", "Point: " + x + ", " + y);
			}

		}

		float[] polygonPoints = toFloatArray(polyPointList);

		// initial polygon placeholder to be later transformed.
		Polygon transfomerPolygon = new Polygon(polygonPoints);

		float scaleFactor = isoGridObjectShape.getWidth() / isoGridObjectShape.objectTextureRegion.getRegionWidth();
		// now invert the y axis in order to match the image
		transfomerPolygon.setScale(1, -1);

		// After the flip, translating by the region height gives y' = H - y. For example, with a
		// region 100 high, y = 20 becomes 80.
		transfomerPolygon.translate(0, isoGridObjectShape.objectTextureRegion.getRegionHeight());

		// The flip is baked into fresh vertices so the next scale applies to flipped coordinates.
		// On one Polygon the translation is added after scaling and would stay unscaled.
		Polygon scaledPolygon = new Polygon(transfomerPolygon.getTransformedVertices());
		// make the polygon smaller based on the shape's size
		scaledPolygon.setScale(scaleFactor, scaleFactor);

		// This is baked again so setPosition offsets the already scaled vertices instead of being
		// scaled with them.
		Polygon finalPolygon = new Polygon(scaledPolygon.getTransformedVertices());
		// positions the polygon to the grid object shape's position.
		finalPolygon.setPosition(isoGridObjectShape.getX(), isoGridObjectShape.getY());
		return finalPolygon;
	}

	/**
	 * Null entries become NaN. An empty list gives an empty array.
	 */
	public float[] toFloatArray(List<Float> list) {
		float[] ret = new float[list.size()];
		int i = 0;
		for (Float e : list)
			ret[i++] = (e != null ? e : Float.NaN);
		return ret;
	}

	public void setIsoGridObjectShape(IsoGridObjectShape isoGridObjectShape) {
		this.isoGridObjectShape = isoGridObjectShape;
	}

	public String getFileContent() {
		return fileContent;
	}

	public void setFileContent(String fileContent) {
		this.fileContent = fileContent;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

}
