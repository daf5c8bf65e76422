package com.fenvinix.threedpdfviewer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import min3d.core.FacesBufferedList;
import min3d.core.Object3d;
import min3d.core.Object3dContainer;
import min3d.core.RendererActivity;
import min3d.core.Vertices;
import min3d.vos.Color4;
import min3d.vos.Light;
import min3d.vos.Number3d;
import min3d.vos.ShadeModel;

/**
 * End user api for the point of entry into the renderer of the app.
 * This program uses the third party framework min3d.
 */
public class Render3DPdf extends RendererActivity
{
	/** Name/Path of PDF file to be opened. **/
	private String 	m_InputFilePath = "";
	private String 	m_InputFileName = "";
	private Object3dContainer m_root = null;

	/** X-Position of last touch point on screen **/
	private float 	m_fTouchedX = 0;

	/** Y-Position of last point on screen **/
	private float	m_fTouchedY = 0;

	/** Values used for the conversion from density independent pixels (dp) to real device pixels (px) **/
	private float 	m_density = 0;

	/** Scalling factor used to scale model.  **/
	private float 	m_fObjectScale = 1.0f;

	/** Factor used for panning operation on scaled model  **/
	private float 	m_fPanFactor = 10.0f;

	/** bounding box radious used for camera and viewport setup. **/
	private double 	m_fModelBoundingBoxRadious = 0;

	/** true if model load successful when model loading completes. **/
	private boolean	m_bIsModelLoaded = false;

	/** scale detector object **/
	private ScaleGestureDetector 	m_ScaleGestureDetector	= null;

	/** Gesture detector object **/
	private GestureDetector 	m_GestureDetector 	= null;

	/** Maximum vertex position of the model vertices data. **/
	private Number3d	m_MaxVertex 		= null;

	/** Minimum vertex position of the model vertices data. **/
	private Number3d	m_MinVertex 		= null;

	/** StartPoint of next rotation operation on touch event**/
	private Number3d			m_StartPoint 		= new Number3d( 0, 0, 0 );

	/** End point of next rotation operation on touch event**/
	private Number3d			m_EndPoint 			=  new Number3d( 0, 0, 0 );

	/** Rotation axis around which next rotation operation will perform **/
	private Number3d 			m_AxisOfRotation 	=  new Number3d( 0, 0, 0 );

	/** Holds ring progressbar dailogue for background task completion **/
	private ProgressDialog 	m_RingProgressDialog = null;

	/** Holds a reference to error dailogue when ever it needs to show some message. **/
	private AlertDialog m_AlertDialogue = null;

	/** Type of last operation perform on model. **/
	private LastOperation		m_LastOperation	= LastOperation.POSITION;

	/** Holds the window height.  **/
	private int m_nWindowHeight = 0;

	/** Holds the window width. **/
	private int m_nWindowWidth  = 0;

	/** Counter holds that user presses back button, used to handle double back press**/
	private int m_nBackCount = 0;

	/** Holds a reference to the toast object **/
	private Toast m_toast = null;

	/** Flag to check if PRC data in PDF file **/
	private Boolean m_bIsPRCFound = Boolean.FALSE;


	int iReadResult = 0;


	/**
	 * Gesture listener handling two finger panning and double tap reset of the model.
	 */
	private final GestureDetector.SimpleOnGestureListener m_SimpleOnGestureListener = new GestureDetector.SimpleOnGestureListener()
	{
		@Override
		public boolean onScroll( MotionEvent e1, MotionEvent e2, float distanceX, float distanceY )
		{
			// Only two-finger drags pan. One-finger moves are handled as rotation in onTouchEvent.
			if( e2.getActionMasked() != MotionEvent.ACTION_MOVE || e2.getPointerCount() != 2 || m_root == null )
				return true;

			//X coordinate for panning
			m_root.position().x -= ( 0.1 * ( distanceX / m_fPanFactor ) );	
			//Y coordinate for panning
			m_root.position().y += ( 0.1 * ( distanceY / m_fPanFactor ) );	
			
			scene.SetTranslate( m_root.position() );
			m_LastOperation = LastOperation.POSITION;

			return true;
		}

		@Override
		public boolean onDoubleTap( MotionEvent me )
		{
			RestetScalingAndRotationOfModel();
			return true;
		};
	};

	/**
	 * Scale listener for the gestures if we're in scale mode the scale gesture
	 * listener will provide information on the current scale
	 */
	private class MyScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
	{
		@Override
		public boolean onScale( ScaleGestureDetector detector )
		{
			if( m_root == null )
				return true;

			m_fObjectScale *= detector.getScaleFactor();

			// Keeps the scale within 0.1 to 10 times the loaded size.
			m_fObjectScale = Math.max( 0.1f, Math.min( m_fObjectScale, 10.0f ) );
			m_root.scale().x = m_root.scale().y = m_root.scale().z = m_fObjectScale;
			scene.SetScale( m_root.scale() );
			m_LastOperation	= LastOperation.SCALE;
			return true;
		}
	}


	static{
		// Loads the native library before any native method of this class can be called.
		System.loadLibrary( "RenderPdf" );
	}

	/**
	 * This method is called when Activity started. This is like constructor,
	 * where you can load your UI, initialize variable and do your startup
	 * specific operations.
	 * @param savedInstanceState
	 *            A Bundle Object That contains saved state information.
	 */
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		m_ScaleGestureDetector = new ScaleGestureDetector( this, new MyScaleListener() );
		m_GestureDetector = new GestureDetector( m_SimpleOnGestureListener );
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// The starting intent must carry extras with "pdfFileName". "name" falls back to an empty
		// string.
		m_InputFilePath = extras.getString( "pdfFileName" );
		m_InputFileName = extras.getString( "name", "" );
		SetWindowWidthAndHeight();
		super.onCreate( savedInstanceState );
	}

	/**
	 * overidden function of Min3d api.
	 */
	@Override
	public void initScene()
	{
		// initScene is called off the UI thread, and AsyncTask must be created and executed on the
		// UI thread.
		runOnUiThread( new Runnable()
		{
			@Override
			public void run()
			{
				new AsyncTaskRunner().execute();
			}
		});
	}

	/**
	 * Activate method called when app goes on pause.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		// Dismissing on pause keeps the dialog from outliving the activity window.
		CloseRingProgressDialog();	
	}

	private void CloseRingProgressDialog() 
	{
		if( m_RingProgressDialog != null && m_RingProgressDialog.isShowing() )
			m_RingProgressDialog.dismiss();

		m_RingProgressDialog = null;
	}

	/**
	 * Called when the device configuration changes.
	 * @param configuration The new device configuration.
	 */
	@Override
	public void onConfigurationChanged( Configuration configuration )
	{
		super.onConfigurationChanged( configuration );
	}

	public void WriteBtn(View v) {
		// add-write text into file
		try {
			FileOutputStream fileout=openFileOutput("mytextfile.txt", MODE_PRIVATE);
			OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);
			outputWriter.write("");
			outputWriter.close();

			//display file saved message
			Toast.makeText(getBaseContext(), "File saved successfully!",
					Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private native int 		readPRC( String sInputPDFFile, String sTempPRCFileForWirteing );
	private native boolean  ExtractPRC( String sInputPDFFile, String sTempPRCFileForWirteing );

	/* Native manager exported functions  */
	private native int getNumOfOBJ(); 
	private native int getVertexCount( int nObjNum ); 
	private native int getNormalCount( int nObjNum );
	private native int getColorCount( int nObjNum );
	private native int getFaceCount( int nObjNum ); 

	private native float[] getVertices( int nObjNum ); 
	private native float[] getNormals( int nObjNum ); 
	private native float[] getColors( int nObjNum ); 
	private native int[] getFaceList( int nObjNum ); 

	private native void terminateNative();

	/**
	 * Renders the model. 
	 */
	private void RenderModel () 
	{


		Light light = new Light();
		light.ambient.setAll( 0, 0, 0, 255 );
		scene.lights().add( light );

		int nNumOfFaces		=	0;

		scene.backgroundColor().setAll( 178, 178, 178, 255 );

		try 
		{


			String sPRCfile		= getFilesDir().getPath() + "/" + "TempPRCFile.prc";

			
			iReadResult = readPRC( m_InputFilePath, sPRCfile );

			// A readPRC result of 0 means the read succeeded; 4 is reported as password-protected
			// in doInBackground. A model is built only once. If m_root already exists, the else
			// branch re-attaches it without reading the file again.
			if(  iReadResult == 0  && getNumOfOBJ() > 0 && m_root == null )
			{
				int nNumOfObjects = getNumOfOBJ();
				boolean bIsNormalVaid = false;
				/*
				 * loop to find out number of vertices all objects.
				 */
				for( int nObjNum = 0; nObjNum < nNumOfObjects; nObjNum++ )
				{
					int faceIndsIn []		= getFaceList( nObjNum );
					float normalsIn []	= getNormals( nObjNum );
					// Adds up face-index array lengths, not face counts. The root container is
					// sized from this total.
					nNumOfFaces	+= faceIndsIn.length;

					// Once any object has normals, the container is created with normal support,
					// even if later objects have none.
					if( !bIsNormalVaid )
					{
						if( normalsIn.length > 0 )
							bIsNormalVaid = true;
						else
							bIsNormalVaid = false;
					}
				}
				/**
				 *  m_root - the root object holding all meshes of the model.
				 */
				m_root = new Object3dContainer( nNumOfFaces * 3, nNumOfFaces, false, bIsNormalVaid, true ); 


				// THIS LOOP WILL EXECUTE FOR EVERY OBJECT FROM PRC FILE
				for( int nObjNum = 0; nObjNum < nNumOfObjects; nObjNum++ )
				{
					// Retrieve the objects from native library
					float verticesIn []	= getVertices( nObjNum );
					float normalsIn []	= getNormals( nObjNum );
					float colorsIn []	= getColors( nObjNum );
					int faceIndsIn []	= getFaceList( nObjNum );


					boolean bIsValidNormal = false;

					if( normalsIn.length > 0 )
						bIsValidNormal = true;
					else
						bIsValidNormal = false;


					// Render model in multiple iterations and add each mesh into root model.

					int nMaxVertexSizeAllowed	 	= 	32100;
					// 32100 is already a multiple of 3, so the bound stays 32100 vertices. That is
					// 10700 faces per mesh, which is why the face lists below are sized 10700.
					final int nVertexPackBound 		= 	( nMaxVertexSizeAllowed / 3 ) * 3; // we need to make vertices count multiple of 3
					int nTotalNumberOfVertices		= 	getFaceCount( nObjNum ) * 3;
					int nTotalNumberOfFaces			= 	getFaceCount( nObjNum );
					int nFaceCount					=	0;
					int nNumOfFacesInOneMesh		=	0;
					
					Vertices vertices  	= new Vertices( ( nTotalNumberOfVertices >= nMaxVertexSizeAllowed ) ? nMaxVertexSizeAllowed : nTotalNumberOfVertices, false, true, true );
					FacesBufferedList myFaceData  = new FacesBufferedList( ( nTotalNumberOfVertices >= nMaxVertexSizeAllowed ) ? 10700 : nTotalNumberOfFaces );

					Log.d("faceCount  : ", String.valueOf( nTotalNumberOfFaces) );


					while( nFaceCount < nTotalNumberOfFaces )
					{
						if( nObjNum == 0 && nFaceCount == 0 )
						{	
							// Seeds min and max with the first vertex of the first object, so
							// UpdateMinMaxVertex has real starting values to compare against.
							m_MaxVertex = new Number3d(	verticesIn[ faceIndsIn[ nFaceCount * 6 + 0 ] * 3  + 0   ], 
									verticesIn[ faceIndsIn[ nFaceCount * 6 + 0 ] * 3  + 1   ], 
									verticesIn[ faceIndsIn[ nFaceCount * 6 + 0 ] * 3  + 2   ] );

							m_MinVertex = new Number3d(	verticesIn[ faceIndsIn[ nFaceCount * 6 + 0 ] * 3  + 0   ], 
									verticesIn[ faceIndsIn[ nFaceCount * 6 + 0 ] * 3  + 1   ], 
									verticesIn[ faceIndsIn[ nFaceCount * 6 + 0 ] * 3  + 2   ] );
						}	

						// Once a mesh holds 10700 faces (10700 * 3 = 32100), it is flushed and a
						// fresh buffer is started. Face indices restart at 0 in each mesh because
						// every face gets three vertices of its own and no vertices are shared.
						if (nNumOfFacesInOneMesh * 3 >= nVertexPackBound )
						{	
							AddNewMeshToRootModel( vertices, myFaceData );

							vertices  				= new Vertices( ( nTotalNumberOfVertices >= nMaxVertexSizeAllowed ) ? nMaxVertexSizeAllowed : getFaceCount( nObjNum ) * 3, false, bIsValidNormal, true );
							myFaceData  			= new FacesBufferedList( ( nTotalNumberOfVertices >= nMaxVertexSizeAllowed ) ? 10700 : getFaceCount( nObjNum ) );
							// nTotalNumberOfVertices counts vertices not yet packed for this
							// object.
							nTotalNumberOfVertices	-= nNumOfFacesInOneMesh * 3;
							nNumOfFacesInOneMesh	= 0;
						}

						// These three indices point at the three vertices appended by the
						// AddVertex calls just below. The face entry and those three vertex
						// additions must stay together and in this order.
						myFaceData.add( nNumOfFacesInOneMesh * 3 + 0, nNumOfFacesInOneMesh * 3 + 1 , nNumOfFacesInOneMesh * 3 + 2 ); 

						AddVertex( bIsValidNormal, vertices, verticesIn, faceIndsIn, normalsIn, colorsIn, nFaceCount, 0, 0);	
						UpdateMinMaxVertex( bIsValidNormal, verticesIn, faceIndsIn, nFaceCount, 0 );


						AddVertex( bIsValidNormal, vertices, verticesIn, faceIndsIn, normalsIn, colorsIn, nFaceCount, 1, 4);	
						UpdateMinMaxVertex( bIsValidNormal, verticesIn, faceIndsIn, nFaceCount, 1 );

						AddVertex( bIsValidNormal, vertices, verticesIn, faceIndsIn, normalsIn, colorsIn, nFaceCount, 2, 8);	
						UpdateMinMaxVertex( bIsValidNormal, verticesIn, faceIndsIn, nFaceCount , 2 );


						nFaceCount++;
						nNumOfFacesInOneMesh++;
					} // End While 

					// Flushes the last partial mesh. Every object adds at least one mesh, even
					// when it has no faces.
					AddNewMeshToRootModel( vertices, myFaceData );

				}// end object loop 	2nd

				SetRootModelProperties();
				// Must come after the last get* call; all native arrays have already been copied
				// into meshes.
				terminateNative();
				scene.addChild( m_root );
				m_bIsModelLoaded = true;
			}
			else
			{
				if( m_root != null )
				{
					SetRootModelProperties();
					scene.addChild( m_root );
					m_bIsModelLoaded = true;	
				}
			}

		}
		catch ( Exception e )
		{
			Log.d("Exception", ": " + e.toString() );
			DisplayErrorMessageDialog( "Error loading the file.");
		}
		finally {
			// This is m_RingProgressDialog. The AsyncTask's own progressDialog is dismissed
			// separately in onPostExecute.
			if( m_RingProgressDialog != null && m_RingProgressDialog.isShowing() )
			{
				m_RingProgressDialog.dismiss();
			}
		}
	}

	/**
	 * function to add single vertex to vertices buffer.
	 * @param bIsValidNormal
	 * @param myVertices
	 * @param verticesIn
	 * @param faceIndsIn
	 * @param normalsIn
	 * @param colorsIn
	 * @param nFaceCount
	 * @param nVertex
	 * @param nNormal
	 */
	private void AddVertex( boolean bIsValidNormal, Vertices myVertices, float verticesIn[],
			int faceIndsIn[], float normalsIn[], float colorsIn[], int nFaceCount, int nVertex, int nNormal )
	{
		// With normals present, each face uses 6 ints in faceIndsIn: three vertex indices, then
		// three normal indices (nVertex + 3). Without normals it uses 3. Each index is multiplied
		// by 3 to reach x, y, z in the flat arrays. Colours are per face, 3 floats in 0..1 scaled
		// to 0..255, and alpha is always 255.
		myVertices.addVertex( new Number3d(
				verticesIn[ faceIndsIn[ nFaceCount * ( bIsValidNormal ? 6 : 3 ) + nVertex ] * 3 + 0   ], 
				verticesIn[ faceIndsIn[ nFaceCount * ( bIsValidNormal ? 6 : 3 ) + nVertex ] * 3 + 1   ], 
				verticesIn[ faceIndsIn[ nFaceCount * ( bIsValidNormal ? 6 : 3 ) + nVertex ] * 3 + 2   ] ) , null, 							
				!bIsValidNormal ? Utility.ComputeNormalsForEachVertexOfAFace( nFaceCount, myVertices, verticesIn, faceIndsIn ) : new Number3d(
						normalsIn[ faceIndsIn[ nFaceCount * 6 + ( nVertex + 3 ) ] * 3 + 0  ], 
						normalsIn[ faceIndsIn[ nFaceCount * 6 + ( nVertex + 3 ) ] * 3 + 1  ], 
						normalsIn[ faceIndsIn[ nFaceCount * 6 + ( nVertex + 3 ) ] * 3 + 2  ] ), 								
						new Color4( 
								colorsIn[ 0 + ( nFaceCount * 3 ) ] * 255.0f, 					
								colorsIn[ 1 + ( nFaceCount * 3 ) ] * 255.0f, 
								colorsIn[ 2 + ( nFaceCount * 3 ) ] * 255.0f, 255.0f ));
	}


	/**
	 * Add the new mesh to root model
	 * @param myVertices
	 * @param myFaceData
	 */
	private void AddNewMeshToRootModel( Vertices myVertices, FacesBufferedList myFaceData ) 
	{
		if( myVertices == null || myFaceData == null || m_root == null )
		{
			return;
		}

		Object3d o = new Object3d( myVertices, myFaceData, null ); 
		o.colorMaterialEnabled( true );
		o.lightingEnabled( true );
		o.vertexColorsEnabled( true );
		o.normalsEnabled( true );
		o.texturesEnabled( false );
		o.ignoreFaces( true );
		o.lineSmoothing( true );
		o.doubleSidedEnabled( true );
		o.shadeModel( ShadeModel.SMOOTH );
		
		m_root.addChild(o);
	}


	/**
	 * This function sets the flags and properties of the model data.
	 */
	private void SetRootModelProperties() 
	{
		if(m_root==null)
		{
			return;
		}
		m_root.colorMaterialEnabled( true );
		m_root.lightingEnabled( true );
		m_root.vertexColorsEnabled( true );
		m_root.normalsEnabled( true );
		m_root.texturesEnabled( false );
		m_root.ignoreFaces( true );
		m_root.lineSmoothing( true );
		m_root.doubleSidedEnabled( true );
		m_root.shadeModel( ShadeModel.SMOOTH );
	}

	/**
	 * Update Min - Max model vertex values....
	 * @param bIsValidNormal 
	 * @param verticesIn 
	 * @param faceIndsIn 
	 * @param nFaceCount
	 * @param nVerticesNum
	 */
	private void UpdateMinMaxVertex( boolean bIsValidNormal, float verticesIn[], int faceIndsIn[], int nFaceCount,  int nVerticesNum ) 
	{
		Number3d myVertex = new Number3d( verticesIn[ faceIndsIn[ nFaceCount * ( bIsValidNormal ? 6 : 3 )  + nVerticesNum ] * 3  + 0   ], 
				verticesIn[ faceIndsIn[ nFaceCount * ( bIsValidNormal ? 6 : 3 ) + nVerticesNum ] * 3  + 1   ], 
				verticesIn[ faceIndsIn[ nFaceCount * ( bIsValidNormal ? 6 : 3 ) + nVerticesNum ] * 3  + 2   ] );

		// Does nothing until the first vertex has seeded min and max.
		if( m_MinVertex != null && m_MaxVertex != null )
		{
			// Because both bounds start from a real vertex, a value at or below the minimum cannot
			// also raise the maximum, so else-if is enough.
			if( myVertex.x <= m_MinVertex.x )
				m_MinVertex.x = myVertex.x ;
			else if ( myVertex.x >= m_MaxVertex.x  ) 
				m_MaxVertex.x = myVertex.x;

			if( myVertex.y <= m_MinVertex.y )
				m_MinVertex.y = myVertex.y ;
			else if ( myVertex.y >= m_MaxVertex.y  ) 
				m_MaxVertex.y = myVertex.y;

			if( myVertex.z <= m_MinVertex.z )
				m_MinVertex.z = myVertex.z ;
			else if ( myVertex.z >= m_MaxVertex.z  ) 
				m_MaxVertex.z = myVertex.z;
		}
	}

	/**
	 * function create view frustum for model and set camera position.
	 */
	private void SetCameraAndViewFrustum ()
	{
		if( m_MinVertex != null && m_MaxVertex != null )
		{
			Number3d ModelCenter = new Number3d( ( m_MaxVertex.x + m_MinVertex.x ) / 2 , (  m_MaxVertex.y +  m_MinVertex.y ) / 2 ,  ( m_MaxVertex.z  + m_MinVertex.z )  /2 );
			// Radius is half the bounding-box diagonal. Example: min (0,0,0) and max (2,2,1) give
			// centre (1,1,0.5) and radius sqrt(1 + 1 + 0.25) = 1.5.
			m_fModelBoundingBoxRadious = Math.sqrt( ( ( m_MaxVertex.x  - ModelCenter.x ) * ( m_MaxVertex.x  - ModelCenter.x ) ) +  ( ( m_MaxVertex.y  -  ModelCenter.y ) * ( m_MaxVertex.y  -  ModelCenter.y ) ) +    ( ( m_MaxVertex.z - ModelCenter.z ) * ( m_MaxVertex.z - ModelCenter.z ) ) );

			{
				// Larger models get a smaller divisor in onScroll, so each pixel of drag pans
				// further.
				if( m_fModelBoundingBoxRadious >= 1000 )
					m_fPanFactor = 0.25f;
				else if( m_fModelBoundingBoxRadious >= 100  )
					m_fPanFactor = 1.0f;
				else if( m_fModelBoundingBoxRadious >= 50  )
					m_fPanFactor = 5.0f;
				else 
					m_fPanFactor = 10.0f;

				// A centre at or beyond 100 on x or y forces factor 2, unless the radius already
				// gave a factor below 1.
				if( ( ModelCenter.x < 100 && ModelCenter.y < 100 ) || m_fPanFactor < 1.0f )
				{}
				else
					m_fPanFactor = 2.0f;
			}
			
			scene.camera().position.x = ModelCenter.x;
			scene.camera().position.y = ModelCenter.y;
			// The camera sits 3.5 radii in front of the model, plus the centre's z only when it is
			// positive. With the example above: 5.25 + 0.5 = 5.75.
			scene.camera().position.z = ( ModelCenter.z > 0 ) ?  (float) ( m_fModelBoundingBoxRadious * 3.5 )  + ModelCenter.z : (float) ( m_fModelBoundingBoxRadious * 3.5 ) ;
			// The far plane is 10 radii beyond the camera, so the whole bounding sphere stays
			// inside the frustum.
			scene.camera().frustum.zFar( ( ModelCenter.z > 0 ) ?  (float) ( scene.camera().position.z  + ( m_fModelBoundingBoxRadious * 10 ) +  ModelCenter.z ) : (float) ( scene.camera().position.z  + ( m_fModelBoundingBoxRadious * 10 ) ) );
			scene.camera().frustum.zNear( 1 );
			scene.camera().target = ModelCenter;
			scene.SetModelCenter( ModelCenter );


		}

		
	}

	/**
	 * Function reset rotation and scaling , model comes in init position.
	 */

	private void RestetScalingAndRotationOfModel()
	{
		// Resets scale, x/y pan and rotation. position().z and the camera are left as they are.
		m_fTouchedX 	= 0;
		m_fTouchedY 	= 0;
		m_fObjectScale 	= 1.0f;

		if ( m_root != null )
		{
			m_root.scale().x	= m_fObjectScale;
			m_root.scale().y	= m_fObjectScale;
			m_root.scale().z	= m_fObjectScale;

			m_root.position().x = 0.0f;
			m_root.position().y = 0.0f;
			m_LastOperation = LastOperation.POSITION;

			Utility.Set4X4IdentityMatrix( scene.GetRotation() );
		}

	}

	/**
	 * function to display alert dailogue with fixed message.
	 * @param Message
	 */
	void DisplayErrorMessageDialog( String Message ) {

		final AlertDialog.Builder AlertDialogBuilder = new AlertDialog.Builder ( this, R.style.AppCompatAlertDialogStyle);
		
		AlertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {

				// OK closes the viewer only when no model was loaded. A partly shown model stays
				// open.
				if( m_root == null )
				{
					try {
						Thread.sleep( 250 );
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					finish();
				}
			}
		});

		runOnUiThread(new Runnable() {
			public void run() {
				// Not cancelable, so the user has to press OK.
				AlertDialogBuilder.setCancelable(false);
				AlertDialogBuilder.setMessage(Message).setTitle( "Error" ).create().show();
			}
		});		
	}

	/**
	 * Launch scrolling progress dailogue 
	 */
	public void LaunchRingProgressDialog() 
	{
		m_RingProgressDialog = ProgressDialog.show( this, "Please wait", "Loading model 000000".concat( m_InputFileName ).concat( " ..." ), false );
		m_RingProgressDialog.setCancelable( false );		
	}

	/**
	 * Set's window width and height of current run  time window
	 */
	private void SetWindowWidthAndHeight() 
	{
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
		m_nWindowHeight	= displayMetrics.heightPixels;
		m_nWindowWidth	= displayMetrics.widthPixels;
	}

	/**
	 * This function will be called when any touch event occurs on screen.
	 * This function will be responsible for performing rotation and scalling operations on object.
	 * @param event
	 */

	@Override
	public boolean onTouchEvent( MotionEvent event ) {

		// Any touch cancels a pending first back press, so two presses must come with no touch
		// between them.
		m_nBackCount = 0;
		m_GestureDetector.onTouchEvent( event );
		m_ScaleGestureDetector.onTouchEvent( event );

		switch ( event.getActionMasked() )
		{
		case MotionEvent.ACTION_MOVE:
			if ( event.getPointerCount() == 1 )
			{
				// A pinch leaves m_StartPoint at a stale position. Skipping rotation on the first
				// single-finger move after a scale avoids a sudden spin; the start point is
				// refreshed below.
				if( m_LastOperation != LastOperation.SCALE )
				{
					Calculate_AxisOfRotation( event.getX(), event.getY() );
				}

				m_fTouchedX	= event.getX();
				m_fTouchedY	= event.getY();

				// The start point follows the finger, so the next move event rotates only by the
				// distance since this event.
				m_StartPoint.setAll( m_fTouchedX, m_fTouchedY, 0 );

				m_LastOperation = LastOperation.ORBIT;
			}
			break;
		// Anchors the first rotation at the finger-down point rather than at the last point of a
		// previous gesture.
		case MotionEvent.ACTION_DOWN:
			m_fTouchedX	= event.getX();
			m_fTouchedY	= event.getY();
			m_StartPoint.setAll( m_fTouchedX, m_fTouchedY, 0 );
			break;		
		default:

		}

		return true;
	}


	/**
	 * Calculate Rotation of model based on rotation angle & rotation axis.This function is responsible for updating rotation matrix for next rotation.
	 */
	private  void Calculate_Rotation() 
	{
		float [][] arrTempRotMat = scene.GetRotation();

		float arrTempAxis[][] =  {	{ scene.m_AxisOfRotation.x },
				{ scene.m_AxisOfRotation.y },
				{ scene.m_AxisOfRotation.z },
				{ 0 }
		};

		float arrTempAxis2[][] = new float [4][1];

		// Multiplies the 4x4 rotation matrix by the axis with w = 0. This carries the screen-space
		// axis into the model's current orientation and ignores any translation part.
		for(int i = 0; i < 4; i++)
		{    
			for(int j = 0; j < 1; j++)
			{    
				for( int k = 0; k < 4; k++ )
				{
					arrTempAxis2[i][j] += arrTempRotMat[i][k] * arrTempAxis[k][j];
				}
			}
		}

		m_AxisOfRotation.setAll( arrTempAxis2[0][0], arrTempAxis2[1][0], arrTempAxis2[2][0] );

		Utility.GetNormalisedVector( scene.m_AxisOfRotation );

		// The angle is stored back into the scene in radians. Calculate_AxisOfRotation sets it
		// again in degrees before each call.
		scene.m_fRotationAnagle = Utility.ConvertDegreeToRadian( scene.m_fRotationAnagle );

		float cosTheta = (float) Math.cos( scene.m_fRotationAnagle );
		float sinTheta = (float) Math.sin( scene.m_fRotationAnagle );
		float MCos_angle = 1.0f - cosTheta;

		float   xu = scene.m_AxisOfRotation.x;
		float    yu = scene.m_AxisOfRotation.y;
		float    zu = scene.m_AxisOfRotation.z;


		// Axis-angle rotation matrix built from the unit axis (xu, yu, zu) and theta. It is
		// composed onto the current rotation, so each move event adds a small increment.
		float [][] R = new float[4][4];

		R[0][0] = cosTheta + xu * xu * MCos_angle;
		R[0][1] =  xu    * yu * MCos_angle + zu * sinTheta;
		R[0][2] =  xu    * zu * MCos_angle - yu * sinTheta;
		R[0][3] = 0.0F;

		R[1][0] =  xu    * yu * MCos_angle - zu * sinTheta;
		R[1][1] = cosTheta + yu      * yu * MCos_angle;
		R[1][2] = yu    * zu * MCos_angle + xu * sinTheta;
		R[1][3] = 0.0F;

		R[2][0] = xu    * zu * MCos_angle + yu * sinTheta;
		R[2][1] = yu    * zu * MCos_angle - xu * sinTheta;
		R[2][2] = cosTheta + zu      * zu * MCos_angle;
		R[2][3] =  0.0F;

		R[3][0] = 0.0F;
		R[3][1] = 0.0F;
		R[3][2] = 0.0F;
		R[3][3] = 1.0F;

		scene.SetRotation( Utility.Get4X4MatixMultiplication( arrTempRotMat, R ) );
	}

	/**
	 * function responsible for updating Axis of rotation on start touch event and touch move events.
	 * @param endX	  : end coordinate of touch position	
	 * @param endY	  : end coordinate of touch position
	 */
	private void Calculate_AxisOfRotation( float endX, float endY ) 
	{
		m_EndPoint.setAll( endX, endY, 0 );

		Number3d myVector = Utility.GetVector( m_StartPoint, m_EndPoint );
		// x and y are swapped so that a horizontal drag turns the model about the y axis and a
		// vertical drag turns it about the x axis.
		m_AxisOfRotation.setAll( myVector.y, myVector.x, 0 );

		float fWindowSizeForDemension = ( m_nWindowHeight  >=  m_nWindowWidth ) ? m_nWindowWidth : m_nWindowHeight;

		// Rotation angle in degrees is half the drag length times 360 over the shorter screen
		// side. Example: a 540 px drag on a 1080 px wide portrait screen gives 540 * 360 / 1080 /
		// 2 = 90 degrees.
		float ifMagnitude =  ( ( Utility.GetVectorMagnitude( m_AxisOfRotation ) * 360 ) / fWindowSizeForDemension ) / 2 ;

		// From here scene.m_AxisOfRotation and m_AxisOfRotation are the same object, so the setAll
		// in Calculate_Rotation also rewrites the scene's axis.
		scene.m_AxisOfRotation = m_AxisOfRotation;
		scene.m_fRotationAnagle = ifMagnitude;

		Calculate_Rotation();	
	}

	/**
	 * Resume method when app resume from previous cached state.
	 */
	@Override
	protected void onResume() 
	{
		super.onResume();

		if( m_RingProgressDialog != null )
			m_RingProgressDialog.dismiss();

	}

	/*
	 * Background Async task to load PDF to render in 3D.
	 */
	private class AsyncTaskRunner extends AsyncTask<String, String, String> 
	{
		private String resp;
		ProgressDialog progressDialog;

		@Override
		protected String doInBackground( String... params ) 
		{
			try 
			{	
				// RenderModel runs on this background thread. Any dialog it shows is posted to the
				// UI thread by DisplayErrorMessageDialog.
				RenderModel();

				if ( m_root == null )
				{
					// m_root is still null here for every failure: a read error, no objects, or an
					// exception inside RenderModel.
					if ( iReadResult == 4 )
						DisplayErrorMessageDialog( "File is password protected.");
					else if( !m_bIsPRCFound  )
						DisplayErrorMessageDialog( "Unsupported content (possibly U3D format) in PDF file. No PRC data found."); 
					else
						DisplayErrorMessageDialog( "Error loading the file.");	
				}
				else
				{
					SetCameraAndViewFrustum();
				}

			} catch (Exception e) {
				e.printStackTrace();
				DisplayErrorMessageDialog( e.toString() );
				resp = e.getMessage();
			} 
			return resp;
		}

		@Override
		protected void onPostExecute(String result) {
			// execution of result of Long time consuming operation

			progressDialog.dismiss();


			setTitle(  Utility.GetFileNameFromFilePath(m_InputFilePath)) ;
			// Gives the scene a valid axis object before the first touch.
			scene.m_AxisOfRotation = m_AxisOfRotation;
			// Runs again on the UI thread. It is skipped when no vertices were read, because min
			// and max stay null.
			SetCameraAndViewFrustum();
		}


		@Override
		protected void onPreExecute() {

			String message = "Loading model ".concat( m_InputFileName ).concat( " ..." );

			progressDialog = new ProgressDialog( Render3DPdf.this, R.style.AppCompatAlertDialogStyle);
			progressDialog.setMessage(message);
			progressDialog.setTitle( "Please wait" );
			progressDialog.show();

		}
	}

	/**
	 * Back key Press event to handle multiple loading and action bar.
	 */
	@Override
	public void onBackPressed() 
	{
		// The first press only shows a hint; a second press with no touch in between closes the
		// activity.
		m_nBackCount++;

		// On second back press finish the activity.
		if( m_nBackCount > 1 )
		{	
			if( m_toast != null )
			{
				m_toast.cancel();
			}
			finish();	
		}	
		else
		{
			m_toast = Toast.makeText(getApplicationContext(), "Press again to go back.", Toast.LENGTH_SHORT);
			m_toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);     
			m_toast.show();
		}
	}


}
